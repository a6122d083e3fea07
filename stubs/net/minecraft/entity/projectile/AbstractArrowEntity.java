// Stand-in for the game (Minecraft 1.16.5 / Forge): an arrow (gravity 0.05 a tick, drag 0.99; it sticks where it hits a block).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class AbstractArrowEntity extends ProjectileEntity
{
    private double damage = 2.0D;
    private boolean inGround;
    private int ticksInGround;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world)
    {
        super(type, world);
    }

    /** Shot from just below the shooter's eyes. */
    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world)
    {
        this(type, world);
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_());
        func_212361_a(shooter);
    }

    public void func_70239_b(double damage) { this.damage = damage; }

    public double func_70242_d() { return damage; }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74780_a("damage", damage);
        compound.func_74757_a("inGround", inGround);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        if (compound.func_74764_b("damage")) damage = compound.func_74769_h("damage");
        inGround = compound.func_74767_n("inGround");
    }

    /** Each tick in flight: hits what lies along the motion (unless the impact event is cancelled), moves, slows and falls. Stuck arrows go after a minute. */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (inGround)
        {
            if (!field_70170_p.field_72995_K && ++ticksInGround >= 1200) func_70106_y();
            return;
        }
        RayTraceResult hit = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (hit.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) func_70227_a(hit);
        if (field_70128_L || inGround) return;
        Vector3d motion = func_213322_ci();
        double x = func_226277_ct_() + motion.field_72450_a, y = func_226278_cu_() + motion.field_72448_b, z = func_226281_cx_() + motion.field_72449_c;
        func_234617_x_();
        float drag = func_70090_H() ? 0.6F : 0.99F;
        motion = motion.func_186678_a(drag);
        if (!func_189652_ae()) motion = motion.func_72441_c(0.0D, -0.05D, 0.0D);
        func_213317_d(motion);
        func_70107_b(x, y, z);
    }

    /** Deals its damage times its speed (rounded up); on success the arrow is spent, else it bounces back. */
    @Override
    protected void func_213868_a(EntityRayTraceResult result)
    {
        Entity target = result.func_216348_a();
        int amount = (int) Math.ceil(Math.min(func_213322_ci().func_72433_c() * damage, Integer.MAX_VALUE));
        Entity shooter = func_234616_v_();
        DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
        if (target.func_70097_a(source, (float) amount))
        {
            if (target instanceof LivingEntity) func_184548_a((LivingEntity) target);
            func_70106_y();
        }
        else
        {
            func_213317_d(func_213322_ci().func_186678_a(-0.1D));
            field_70177_z += 180.0F;
            field_70126_B += 180.0F;
        }
    }

    /** Sticks in the block where it hit. */
    @Override
    protected void func_230299_a_(BlockRayTraceResult result)
    {
        Vector3d at = result.func_216347_e();
        func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
        func_213317_d(Vector3d.field_186680_a);
        inGround = true;
        field_70122_E = true;
    }

    /** What hitting a living target does besides the damage; nothing for a plain arrow. */
    protected void func_184548_a(LivingEntity living)
    {
    }
}
