// Stand-in for the game (Minecraft 1.16.5 / Forge): a fishing bobber, a projectile the mod only tells apart (the stand-in never makes one).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class FishingBobberEntity extends ProjectileEntity
{
    protected FishingBobberEntity(EntityType<? extends FishingBobberEntity> type, World world)
    {
        super(type, world);
    }
}
