// Stand-in for the game (Minecraft 1.16.5 / Forge): Forge-bus events about a living entity.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
    public LivingEvent(LivingEntity entity) { super(entity); }

    /** Fired first in each tick of a living entity; cancelling skips that tick. */
    public static class LivingUpdateEvent extends LivingEvent
    {
        public LivingUpdateEvent(LivingEntity entity) { super(entity); }

        @Override
        public boolean isCancelable() { return true; }
    }
}
