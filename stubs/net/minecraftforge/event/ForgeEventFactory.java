// Stand-in for the game (Minecraft 1.16.5 / Forge): Forge's helpers that fire game events.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public final class ForgeEventFactory
{
    private ForgeEventFactory() {}

    /** Whether the entity may change blocks: the world's mob griefing rule (no listener can decide otherwise here). */
    public static boolean getMobGriefingEvent(World world, Entity entity)
    {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
    }

    /** Fires the impact event; true when a listener cancelled it. */
    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(entity, ray));
    }

    public static boolean onProjectileImpact(AbstractArrowEntity arrow, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Arrow(arrow, ray));
    }

    public static boolean onProjectileImpact(DamagingProjectileEntity fireball, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Fireball(fireball, ray));
    }

    public static boolean onProjectileImpact(ThrowableEntity throwable, RayTraceResult ray)
    {
        return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent.Throwable(throwable, ray));
    }
}
