/*
 * Defines a projectile built on EntityProjectile that drops EntityDirectedLightning below itself
 * while flying and onto living entities it strikes. The base func_70071_h_ moves it and sends hits
 * to onImpact. Here onImpact first lets the base pass entity hits to onEntityHit, then calls
 * func_241204_bJ_ on any hit where field_72995_K is false. EntityEnyvil, EntityDarkCrystal and
 * other EntityDarkLightning are not harmed, and the shooter is not excluded. Nothing is kept in
 * NBT.
 */
package com.solrilio.minsthing.tragicmc2.entity.projectile;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.items.ModItems;
import com.solrilio.minsthing.tragicmc2.entity.EntityDarkCrystal;
import com.solrilio.minsthing.tragicmc2.entity.EntityDirectedLightning;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityEnyvil;
import com.solrilio.minsthing.utils.MinsThingUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityDarkLightning extends EntityProjectile implements IRendersAsItem
{
	public EntityDarkLightning(EntityType<? extends Entity> entityTypeIn, World world)
	{
		super(entityTypeIn, world);
	}
	
	public EntityDarkLightning(EntityType<? extends Entity> entityTypeIn, World world, LivingEntity shooter, double accelX, double accelY, double accelZ)
	{
		super(entityTypeIn, world, shooter, accelX, accelY, accelZ);
	}
	
	@Override
	public float getMotionFactor()
	{
		// Acceleration is scaled by about 0.77 each tick, well below the base 0.95, unless in
		// water, where 0.8 is used.
		return 0.7667360F;
	}
	
	@Override
	protected void onEntityHit(EntityRayTraceResult traceResult)
	{
		// The base onEntityHit is empty, so this call adds nothing of its own.
		super.onEntityHit(traceResult);
		
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		
		if (traceResult.func_216348_a() != null)
		{
			// These three types take no damage and get no lightning, yet onImpact still calls
			// func_241204_bJ_ after this returns.
			if(traceResult.func_216348_a() instanceof EntityEnyvil
					|| traceResult.func_216348_a() instanceof EntityDarkCrystal
					|| traceResult.func_216348_a() instanceof EntityDarkLightning)
			{
				return;
			}
			if(traceResult.func_216348_a() instanceof LivingEntity)
			{
				// Unlike EntityDarkEnergy, the shooter is not skipped here. The lightning spawns
				// at the target's position, and the effect has a fixed amplifier of 1 for 120
				// ticks.
				traceResult.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.shootingEntity), 5.0F);
				this.field_70170_p.func_217376_c(new EntityDirectedLightning(ModEntityType.DIRECTED_LIGHTNING.get(), this.field_70170_p, 
						traceResult.func_216348_a().func_226277_ct_(), traceResult.func_216348_a().func_226278_cu_(), traceResult.func_216348_a().func_226281_cx_(), this));
				((LivingEntity) traceResult.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 1));
			}
		}
	}
	
	@Override
	protected void onImpact(RayTraceResult traceResult)
	{
		// The base dispatch runs first, so onEntityHit handles the hit before func_241204_bJ_ is
		// called.
		super.onImpact(traceResult);
		
		if(!this.field_70170_p.field_72995_K)
		{
			if (traceResult != null)
			{
				this.func_241204_bJ_();
			}
		}
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		// ticksInAir is raised at the start of the base func_70071_h_, so this holds on ticks 20,
		// 40, 60, 80, 100 and 120. That is at most six strikes, each only while func_70089_S is
		// true.
		if(this.ticksInAir % 20 == 0 && (this.ticksInAir > 10 && this.ticksInAir <= 120) && this.func_70089_S() && !this.field_70170_p.field_72995_K)
		{
			// The distance is subtracted from Y, so the lightning spawns at ground level below the
			// projectile. For example, at Y 70 with a distance of 5 it spawns at Y 65.
			int distance = MinsThingUtil.getDistanceToGround(this);
			this.field_70170_p.func_217376_c(new EntityDirectedLightning(ModEntityType.DIRECTED_LIGHTNING.get(), this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() - distance, this.func_226281_cx_(), this));
		}
		
		// Checked after the strike above, so on tick 120 a strike may still spawn before
		// func_241204_bJ_ is called.
		if(this.field_70173_aa >= 120 && !this.field_70170_p.field_72995_K)
		{
			this.func_241204_bJ_();
		}
	}
	
	@Override
	protected BasicParticleType getParticle() 
	{
		return ParticleTypes.field_197607_R;
	}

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
		// Builds a new ItemStack on each call from the registered DARK_LIGHTNING item.
		return new ItemStack(ModItems.DARK_LIGHTNING.get());
	}
}
