/*
 * The inherited thrown-entity motion moves the ball; this class only sets its aim, its damage and
 * when it is removed.
 */
package com.solrilio.minsthing.chocolatequest.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A ball sent off along its shooter's look. It drops like any thrown thing, hurts what it hits for
 * twice its speed, and is removed on any hit.
 */
public class EntityBaseBall extends ThrowableEntity
{
	public EntityBaseBall(EntityType<? extends ThrowableEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	public EntityBaseBall(EntityType<? extends ThrowableEntity> type, World worldIn, LivingEntity shooter, float velocity, float inaccuracy)
	{
		super(type, shooter, worldIn);
		Vector3d look = shooter.func_70040_Z();
		// Aims along the shooter's look vector, passing velocity and inaccuracy on unchanged.
		this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, velocity, inaccuracy);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result)
	{
		// Damage is speed times two, so a ball moving 1.5 blocks a tick deals 3; the ball is the
		// direct source and its shooter the cause.
		result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), (float)this.func_213322_ci().func_72433_c() * 2.0F);
	}

	@Override
	protected void func_70227_a(RayTraceResult result)
	{
		// The super call hands the hit on, so damage lands before removal; removal itself happens
		// only on the server.
		super.func_70227_a(result);
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_241204_bJ_();
		}
	}

	@Override
	public IPacket<?> func_213297_N()
	{
		// Forge's spawning packet is what lets clients create this modded entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
