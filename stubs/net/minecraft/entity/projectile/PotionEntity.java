// Stand-in for the game (Minecraft 1.16.5 / Forge): a thrown splash potion: it bursts where it lands on the living within 4 blocks.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class PotionEntity extends ThrowableEntity
{
    private ItemStack item = ItemStack.field_190927_a;

    public PotionEntity(EntityType<? extends PotionEntity> type, World world)
    {
        super(type, world);
    }

    public PotionEntity(World world, LivingEntity thrower)
    {
        super(EntityType.POTION, thrower, world);
    }

    public void func_213884_b(ItemStack stack) { this.item = stack; }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected float func_70185_h() { return 0.05F; }

    /** Bursts: each living entity within 4 blocks gets the potion's effects, weaker (or shorter) the further it is; the one hit directly gets them in full. */
    @Override
    protected void func_70227_a(RayTraceResult result)
    {
        super.func_70227_a(result);
        if (field_70170_p.field_72995_K) return;
        // Unlike the game's splash potion, this stub makes a water bottle douse no fire and a
        // lingering potion leave no cloud, and it plays no burst sound or particles.
        List<EffectInstance> effects = PotionUtils.func_185189_a(item);
        Entity direct = result.func_216346_c() == RayTraceResult.Type.ENTITY ? ((EntityRayTraceResult) result).func_216348_a() : null;
        for (LivingEntity living : field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D)))
        {
            double distanceSq = func_70068_e(living);
            // The game also skips entities that cannot be hit by potions; this stub does not check
            // that.
            if (distanceSq >= 16.0D) continue;
            double proximity = living == direct ? 1.0D : 1.0D - Math.sqrt(distanceSq) / 4.0D;
            for (EffectInstance effect : effects)
            {
                if (effect.func_188419_a().func_76403_b())
                {
                    effect.func_188419_a().func_180793_a(this, func_234616_v_(), living, effect.func_76458_c(), proximity);
                }
                else
                {
                    int duration = (int) (proximity * effect.func_76459_b() + 0.5D);
                    if (duration > 20) living.func_195064_c(new EffectInstance(effect.func_188419_a(), duration, effect.func_76458_c(), effect.func_82720_e(), effect.func_188418_e()));
                }
            }
        }
        func_70106_y();
    }

    @Override
    public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }
}
