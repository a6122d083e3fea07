// Stand-in for the game (Minecraft 1.16.5 / Forge): a wither skull, a projectile the mod only tells apart (the stand-in never makes one).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class WitherSkullEntity extends DamagingProjectileEntity
{
    protected WitherSkullEntity(EntityType<? extends WitherSkullEntity> type, World world)
    {
        super(type, world);
    }
}
