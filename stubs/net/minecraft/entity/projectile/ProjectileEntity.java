// Stand-in for the game (Minecraft 1.16.5 / Forge): the base of everything shot or thrown, with its shooter.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class ProjectileEntity extends Entity
{
    @Nullable
    private Entity shooter;
    @Nullable
    private UUID shooterId;
    /** Whether the projectile has got clear of its shooter (until then it cannot hit it). */
    private boolean leftOwner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world)
    {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity shooter)
    {
        this.shooter = shooter;
        this.shooterId = shooter == null ? null : shooter.func_110124_au();
    }

    @Nullable
    public Entity func_234616_v_()
    {
        if (shooter == null && shooterId != null && field_70170_p instanceof ServerWorld) shooter = ((ServerWorld) field_70170_p).func_217461_a(shooterId);
        return shooter;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound)
    {
        if (shooterId != null) compound.func_74778_a("Owner", shooterId.toString());
        if (leftOwner) compound.func_74757_a("LeftOwner", true);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
        if (compound.func_74764_b("Owner")) shooterId = UUID.fromString(compound.func_74779_i("Owner"));
        leftOwner = compound.func_74767_n("LeftOwner");
    }

    @Override
    public void func_70071_h_()
    {
        if (!leftOwner) leftOwner = clearOfShooter();
        super.func_70071_h_();
    }

    private boolean clearOfShooter()
    {
        Entity owner = func_234616_v_();
        return owner == null || !owner.func_174813_aQ().func_72326_a(func_174813_aQ().func_72321_a(func_213322_ci().field_72450_a, func_213322_ci().field_72448_b, func_213322_ci().field_72449_c).func_186662_g(1.0D));
    }

    /** Sends the projectile along (x, y, z) at the velocity, spread by the inaccuracy, and turns it that way. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        Vector3d motion = new Vector3d(x, y, z).func_72432_b().func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
        func_213317_d(motion);
        float horizontal = MathHelper.func_76133_a(Entity.func_213296_b(motion));
        field_70177_z = (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI));
        field_70125_A = (float) (MathHelper.func_181159_b(motion.field_72448_b, horizontal) * (180D / Math.PI));
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }

    /** What a hit does: hands entity hits to onEntityHit and block hits to onBlockHit. */
    protected void func_70227_a(RayTraceResult result)
    {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) func_213868_a((EntityRayTraceResult) result);
        else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) func_230299_a_((BlockRayTraceResult) result);
    }

    protected void func_213868_a(EntityRayTraceResult result)
    {
    }

    protected void func_230299_a_(BlockRayTraceResult result)
    {
    }

    /** Whether the projectile can hit the entity: alive, solid to hits, and not its shooter until it has got clear. */
    protected boolean func_230298_a_(Entity entity)
    {
        if (entity.func_175149_v() || !entity.func_70089_S() || !entity.func_70067_L()) return false;
        Entity owner = func_234616_v_();
        return owner == null || leftOwner || entity != owner;
    }

    /** Turns the projectile to face where it moves. */
    protected void func_234617_x_()
    {
        Vector3d motion = func_213322_ci();
        float horizontal = MathHelper.func_76133_a(Entity.func_213296_b(motion));
        field_70125_A = lerpRotation(field_70127_C, (float) (MathHelper.func_181159_b(motion.field_72448_b, horizontal) * (180D / Math.PI)));
        field_70177_z = lerpRotation(field_70126_B, (float) (MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI)));
    }

    /** Moves a fifth of the way from the previous angle to the new one, taking the short way round. */
    protected static float lerpRotation(float previous, float current)
    {
        while (current - previous < -180.0F) previous -= 360.0F;
        while (current - previous >= 180.0F) previous += 360.0F;
        return previous + (current - previous) * 0.2F;
    }
}
