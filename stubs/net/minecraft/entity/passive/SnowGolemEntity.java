// Stand-in for the game (Minecraft 1.16.5 / Forge): the snow golem.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SnowGolemEntity extends GolemEntity
{
    public SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world)
    {
        super(type, world);
    }
}
