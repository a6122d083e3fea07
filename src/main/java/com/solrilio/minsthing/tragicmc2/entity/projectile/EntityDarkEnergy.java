/*
 * Defines a projectile built on EntityProjectile. It slows with a motion factor of 0.965. It deals
 * 3 damage and a 120-tick effect to living entities it hits, other than its shooter. It calls
 * func_241204_bJ_ on every other entity or block hit. Its func_70071_h_ runs the base movement
 * first. Then, only where field_72995_K is false, it calls func_241204_bJ_ from tick 80 on and
 * plays a sound every 18 ticks. Nothing is kept in NBT, and func_184543_l supplies the item stack
 * shown for it.
 */
package com.solrilio.minsthing.tragicmc2.entity.projectile;

import com.solrilio.minsthing.items.ModItems;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class EntityDarkEnergy extends EntityProjectile implements IRendersAsItem
{
	public EntityDarkEnergy(EntityType<? extends Entity> entityTypeIn, World world)
	{
		super(entityTypeIn, world);
	}
	
	public EntityDarkEnergy(EntityType<? extends Entity> entityTypeIn, World world, LivingEntity shooter, double accelX, double accelY, double accelZ)
	{
		super(entityTypeIn, world, shooter, accelX, accelY, accelZ);
	}
	
	public float getMotionFactor()
	{
		// The base func_70071_h_ multiplies the acceleration by this each tick, except in water,
		// where it uses 0.8 instead.
		return 0.965F;
	}
	
	@Override
	protected void onEntityHit(EntityRayTraceResult result)
	{
		// All hit effects run only where field_72995_K is false, so copies on the other side do
		// nothing here.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}

		if (result.func_216348_a() != null)
		{
			// Hitting another EntityDarkEnergy returns early, so two of these pass through each
			// other and neither calls func_241204_bJ_.
			if(result.func_216348_a() instanceof EntityDarkEnergy)
			{
				return;
			}
			if(result.func_216348_a() instanceof LivingEntity)
			{
				if(result.func_216348_a() != this.shootingEntity)
				{
					// The shooter takes no damage or effect. The effect amplifier that follows is
					// 0 + nextInt(2), so 0 or 1, for 120 ticks.
					result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), 3.0F);
					((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 0 + this.field_70146_Z.nextInt(2)));
				}
			}
			// Reached for any non-null entity except another EntityDarkEnergy, including the
			// shooter and non-living entities.
			this.func_241204_bJ_();
		}
	}
	
	protected void func_230299_a_(BlockRayTraceResult result)
	{
		if (result != null)
		{
			// Every block hit that the base onImpact routes here ends the projectile, whatever the
			// block.
			this.func_241204_bJ_();
		}
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= 80)
		{
			this.func_241204_bJ_();
		}
		
		// Plays on ticks 1, 19, 37, 55 and so on, every 18 ticks, sent from where field_72995_K is
		// false to everyone near.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 18 == 1)
		{
			this.field_70170_p.func_184148_a((PlayerEntity)null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), MinsSoundHandler.Rocket_Flying, SoundCategory.HOSTILE, 0.4F, 1.85F);
		}
	}
	
	@Override
	protected BasicParticleType getParticle() 
	{
		return ParticleTypes.field_197601_L;
	}
	
	/**
	 * Left empty, so no field of this class or its base is read from compound.
	 */
	@Override
	protected void func_70037_a(CompoundNBT compound) 
	{
		
	}
	
	@Override
	protected void func_213281_b(CompoundNBT compound)
	{
		
	}
	
	@Override
	public ItemStack func_184543_l()
	{
		// Builds a new ItemStack on each call from the registered DARK_ENERGY item.
		return new ItemStack(ModItems.DARK_ENERGY.get());
	}
}
