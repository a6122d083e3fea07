// Stand-in for the game (Minecraft 1.16.5 / Forge): a fireball-like projectile that flies under its own push (acceleration, speed factor 0.95).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class DamagingProjectileEntity extends ProjectileEntity
{
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;

    protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World world)
    {
        super(type, world);
    }

    /** At the position, pushed along the acceleration (normalised to 0.1 a tick). */
    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, World world)
    {
        this(type, world);
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
        double length = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        if (length != 0.0D)
        {
            field_70232_b = accelX / length * 0.1D;
            field_70233_c = accelY / length * 0.1D;
            field_70230_d = accelZ / length * 0.1D;
        }
    }

    /** From the shooter's position and rotation. */
    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World world)
    {
        this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ, world);
        func_212361_a(shooter);
        func_70101_b(shooter.field_70177_z, shooter.field_70125_A);
    }

    @Override
    protected void func_70088_a()
    {
    }

    /** Each tick (gone once its shooter is): burns if fiery, hits what lies along the motion, moves, then speeds along its push and slows by the motion factor. */
    @Override
    public void func_70071_h_()
    {
        if (!field_70170_p.field_72995_K && func_234616_v_() != null && func_234616_v_().field_70128_L)
        {
            func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (func_184564_k()) func_70015_d(1);
        RayTraceResult hit = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (hit.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) func_70227_a(hit);
        Vector3d motion = func_213322_ci();
        double x = func_226277_ct_() + motion.field_72450_a, y = func_226278_cu_() + motion.field_72448_b, z = func_226281_cx_() + motion.field_72449_c;
        func_234617_x_();
        float factor = func_70090_H() ? 0.8F : func_82341_c();
        func_213317_d(motion.func_72441_c(field_70232_b, field_70233_c, field_70230_d).func_186678_a(factor));
        func_70107_b(x, y, z);
    }

    /** Whether it sets itself alight as it flies. */
    protected boolean func_184564_k() { return true; }

    protected float func_82341_c() { return 0.95F; }

    @Override
    public boolean func_70067_L() { return true; }
}
