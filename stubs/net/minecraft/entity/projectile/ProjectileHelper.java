// Stand-in for the game (Minecraft 1.16.5 / Forge): ray traces and arrow making for projectiles and archers.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public final class ProjectileHelper
{
    private ProjectileHelper() {}

    /** What the projectile meets along this tick's motion: the first block in the way, or a nearer entity that passes the filter. */
    public static RayTraceResult func_234618_a_(Entity projectile, Predicate<Entity> filter)
    {
        World world = projectile.field_70170_p;
        Vector3d motion = projectile.func_213322_ci();
        Vector3d start = projectile.func_213303_ch();
        Vector3d end = start.func_178787_e(motion);
        RayTraceResult result = world.rayTraceBlocks(start, end);
        if (result.func_216346_c() != RayTraceResult.Type.MISS) end = result.func_216347_e();
        EntityRayTraceResult entityHit = func_221273_a(world, projectile, start, end, projectile.func_174813_aQ().func_72321_a(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c).func_186662_g(1.0D), filter);
        return entityHit != null ? entityHit : result;
    }

    /** The nearest entity (other than the projectile) that passes the filter and whose box, grown by 0.3, the segment crosses. */
    @Nullable
    public static EntityRayTraceResult func_221273_a(World world, Entity projectile, Vector3d start, Vector3d end, AxisAlignedBB area, Predicate<Entity> filter)
    {
        double best = Double.MAX_VALUE;
        Entity hit = null;
        Vector3d hitVec = null;
        for (Entity entity : world.func_72839_b(projectile, area))
        {
            if (!filter.test(entity)) continue;
            double[] clip = World.clip(entity.func_174813_aQ().func_186662_g(0.3D), start, end);
            if (clip == null) continue;
            Vector3d at = start.func_178787_e(end.func_178788_d(start).func_186678_a(clip[0]));
            double d = start.func_72436_e(at);
            if (d < best)
            {
                best = d;
                hit = entity;
                hitVec = at;
            }
        }
        return hit == null ? null : new EntityRayTraceResult(hit, hitVec);
    }

    /** The hand holding the item: the main hand if it does, else the off hand. */
    public static Hand func_221274_a(LivingEntity living, Item item)
    {
        return living.func_184614_ca().func_77973_b() == item ? Hand.MAIN_HAND : Hand.OFF_HAND;
    }

    /** An arrow from the archer's eyes; its damage grows with the draw (distance factor) and the difficulty. */
    public static AbstractArrowEntity func_221272_a(LivingEntity archer, ItemStack arrowStack, float distanceFactor)
    {
        ArrowEntity arrow = new ArrowEntity(archer.field_70170_p, archer);
        arrow.func_70239_b(distanceFactor * 2.0F + archer.func_70681_au().nextGaussian() * 0.25D + archer.field_70170_p.func_175659_aa().func_151525_a() * 0.11F);
        return arrow;
    }

    /** Turns the entity toward where it moves, by the given share of the way each call. */
    public static void func_188803_a(Entity entity, float rotationSpeed)
    {
        Vector3d motion = entity.func_213322_ci();
        if (motion.func_189985_c() == 0.0D) return;
        float horizontal = MathHelper.func_76133_a(Entity.func_213296_b(motion));
        float yaw = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI));
        float pitch = (float) (MathHelper.func_181159_b(motion.field_72448_b, horizontal) * (180D / Math.PI));
        while (pitch - entity.field_70127_C < -180.0F) entity.field_70127_C -= 360.0F;
        while (pitch - entity.field_70127_C >= 180.0F) entity.field_70127_C += 360.0F;
        while (yaw - entity.field_70126_B < -180.0F) entity.field_70126_B -= 360.0F;
        while (yaw - entity.field_70126_B >= 180.0F) entity.field_70126_B += 360.0F;
        entity.field_70125_A = MathHelper.func_219799_g(rotationSpeed, entity.field_70127_C, pitch);
        entity.field_70177_z = MathHelper.func_219799_g(rotationSpeed, entity.field_70126_B, yaw);
    }
}
