// Stand-in for the game (Minecraft 1.16.5 / Forge): a plain arrow.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Unlike the game's arrow, this stub carries no potion effects.
 */
public class ArrowEntity extends AbstractArrowEntity
{
    public ArrowEntity(EntityType<? extends ArrowEntity> type, World world)
    {
        super(type, world);
    }

    public ArrowEntity(World world, LivingEntity shooter)
    {
        super(EntityType.ARROW, shooter, world);
    }

    @Override
    public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
