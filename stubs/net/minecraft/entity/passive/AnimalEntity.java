// Stand-in for the game (Minecraft 1.16.5 / Forge): a passive animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AnimalEntity extends CreatureEntity
{
    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world)
    {
        super(type, world);
    }
}
