// Stand-in for the game (Minecraft 1.16.5 / Forge): fired when an entity is about to join a world; cancelling keeps it out.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityJoinWorldEvent extends EntityEvent
{
    public EntityJoinWorldEvent(Entity entity, World world) { super(entity); }

    @Override
    public boolean isCancelable() { return true; }
}
