// Stand-in for the game (Minecraft 1.16.5 / Forge): a thrown thing (gravity 0.03 a tick, drag 0.99, 0.8 in water).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class ThrowableEntity extends ProjectileEntity
{
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world)
    {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world)
    {
        this(type, world);
        func_70107_b(x, y, z);
    }

    /** Thrown from just below the thrower's eyes. */
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world)
    {
        this(type, thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_70047_e() - 0.1D, thrower.func_226281_cx_(), world);
        func_212361_a(thrower);
    }

    /** Each tick: what lies along the motion is hit (unless the impact event is cancelled), then it moves, slows and falls. */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        RayTraceResult hit = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (hit.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) func_70227_a(hit);
        Vector3d motion = func_213322_ci();
        double x = func_226277_ct_() + motion.field_72450_a, y = func_226278_cu_() + motion.field_72448_b, z = func_226281_cx_() + motion.field_72449_c;
        func_234617_x_();
        float drag = func_70090_H() ? 0.8F : 0.99F;
        func_213317_d(motion.func_186678_a(drag));
        if (!func_189652_ae()) func_213317_d(func_213322_ci().func_72441_c(0.0D, -func_70185_h(), 0.0D));
        func_70107_b(x, y, z);
    }

    protected float func_70185_h() { return 0.03F; }
}
