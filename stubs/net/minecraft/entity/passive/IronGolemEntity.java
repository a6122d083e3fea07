// Stand-in for the game (Minecraft 1.16.5 / Forge): the iron golem.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class IronGolemEntity extends GolemEntity
{
    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World world)
    {
        super(type, world);
    }
}
