package com.solrilio.minsthing.kingdomofoverworld;

import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

/**
 * The Jinn's fire shot. An entity hit takes 5 and burns for 5 seconds; any hit removes it, and it
 * is not saved.
 */
public class ProjectileFire extends EntityProjectile implements IRendersAsItem
{
	public ProjectileFire(EntityType<? extends Entity> type, World worldIn)
	{
		super(type, worldIn);
	}

	public ProjectileFire(EntityType<? extends ProjectileFire> type, World worldIn, LivingEntity shooter, double accX, double accY, double accZ)
	{
		super(type, worldIn, shooter, accX, accY, accZ);
	}

	@Override
	protected void onEntityHit(EntityRayTraceResult result)
	{
		if(!this.field_70170_p.field_72995_K)
		{
			result.func_216348_a().func_70015_d(5);
			result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), 5.0F);
			this.func_241204_bJ_();
		}
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result)
	{
		if(!this.field_70170_p.field_72995_K)
		{
			this.func_241204_bJ_();
		}
	}

	/**
	 * Never collidable, so the 30 shots of one volley, all fired from the same spot, pass through
	 * each other.
	 */
	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	/**
	 * Drawn as no item, like ProjectileAcid: the flame particles of the base tick show it.
	 */
	@Override
	public ItemStack func_184543_l()
	{
		return new ItemStack(Items.field_190931_a);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound)
	{
	}

	@Override
	protected void func_213281_b(CompoundNBT compound)
	{
	}
}
