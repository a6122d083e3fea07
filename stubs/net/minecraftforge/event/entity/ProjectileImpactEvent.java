// Stand-in for the game (Minecraft 1.16.5 / Forge): fired when a projectile hits something; cancelling stops the hit.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.math.RayTraceResult;

public class ProjectileImpactEvent extends EntityEvent
{
    private final RayTraceResult ray;

    public ProjectileImpactEvent(Entity entity, RayTraceResult ray)
    {
        super(entity);
        this.ray = ray;
    }

    public RayTraceResult getRayTraceResult() { return ray; }

    @Override
    public boolean isCancelable() { return true; }

    public static class Arrow extends ProjectileImpactEvent
    {
        /**
         * Forge's Arrow, Fireball and Throwable also offer getArrow, getFireball and getThrowable,
         * and these stubs offer only getEntity.
         */
        public Arrow(AbstractArrowEntity arrow, RayTraceResult ray) { super(arrow, ray); }
    }

    public static class Fireball extends ProjectileImpactEvent
    {
        public Fireball(DamagingProjectileEntity fireball, RayTraceResult ray) { super(fireball, ray); }
    }

    public static class Throwable extends ProjectileImpactEvent
    {
        public Throwable(ThrowableEntity throwable, RayTraceResult ray) { super(throwable, ray); }
    }
}
