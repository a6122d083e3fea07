package com.solrilio.minsthing.orespawn;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Jeffery's shot: flies straight, deals 8 to what it hits and is removed on any hit, or after 200
 * ticks.
 */
public class EntityLaserBall extends ThrowableEntity
{
	public EntityLaserBall(EntityType<? extends ThrowableEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	public EntityLaserBall(EntityType<? extends ThrowableEntity> type, World worldIn, LivingEntity shooter)
	{
		super(type, shooter, worldIn);
	}

	/**
	 * The spinners atlas cell to draw: cells 0 to 3 in turn, one per tick, so the ball spins.
	 */
	public int getLaserBallIndex()
	{
		return this.field_70173_aa % 4;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 200)
		{
			this.func_241204_bJ_();
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result)
	{
		result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 8.0F);
	}

	@Override
	protected void func_70227_a(RayTraceResult result)
	{
		super.func_70227_a(result);
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_241204_bJ_();
		}
	}

	@Override
	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
