// Stand-in for the game (Minecraft 1.16.5 / Forge): a vanilla animal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WolfEntity extends AnimalEntity
{
    public WolfEntity(EntityType<? extends WolfEntity> type, World world)
    {
        super(type, world);
    }
}
