/*
 * An abstract ThrowableEntity base whose second constructor copies the thrower's field_70177_z and
 * field_70125_A. It turns these angles into a motion vector that is 0.4 long when the pitch offset
 * is 0, then hands that vector to func_70186_c. Subclasses tune the result through the getVelocity
 * and getPitchOffset hooks.
 */
package com.solrilio.minsthing.sheeprebellion.jxLib.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityThrowable2 extends ThrowableEntity
{
	public EntityThrowable2(EntityType<? extends ThrowableEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Both hooks are called from this constructor, so a subclass override runs before that
	 * subclass's own field initialisers and must not rely on them.
	 */
	public EntityThrowable2(EntityType<? extends ThrowableEntity> type, LivingEntity livingEntityIn, World worldIn) {
		super(type, livingEntityIn, worldIn);
		this.field_70177_z = livingEntityIn.field_70177_z;
		this.field_70125_A = livingEntityIn.field_70125_A;
		float speed = 0.4F;
		// The thrower's angles in degrees are scaled by π/180, so 90 becomes π/2. With both
		// angles 0 the result is (0, 0, 0.4).
		this.func_213293_j((double)(-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * speed), (double)(-MathHelper.func_76126_a((this.field_70125_A + this.getPitchOffset()) / 180.0F * (float)Math.PI) * speed), (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * speed));
		// The motion just set is passed back together with getVelocity() and 1.0.
		this.func_70186_c(this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c(), this.getVelocity(), 1.0F);
		

	}

	/**
	 * The default of 1.5 is passed as the fourth argument of func_70186_c.
	 */
	protected float getVelocity() {
		return 1.5F;
	}

	/**
	 * The offset is added to the pitch only in the middle component: pitch 30 with offset 0 gives
	 * -sin(30°) × 0.4 = -0.2.
	 */
	protected float getPitchOffset() {
		return 0.0F;
	}

}
