// Stand-in for the game (Minecraft 1.16.5 / Forge): a golem.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class GolemEntity extends CreatureEntity
{
    protected GolemEntity(EntityType<? extends GolemEntity> type, World world)
    {
        super(type, world);
    }

    /** Golems do not despawn. */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) { return false; }
}
