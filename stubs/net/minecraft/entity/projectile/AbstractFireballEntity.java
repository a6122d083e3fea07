// Stand-in for the game (Minecraft 1.16.5 / Forge): a fireball.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * Unlike the game's class, this stub keeps no display item.
 */
public abstract class AbstractFireballEntity extends DamagingProjectileEntity
{
    protected AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, World world)
    {
        super(type, world);
    }

    public AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world)
    {
        super(type, shooter, accelX, accelY, accelZ, world);
    }
}
