/*
 * Throwable acid shot spawned by EntityScientist.func_82196_d. When it hits an entity, that entity
 * takes 2 damage attributed to the shot and its func_234616_v_, and a LivingEntity also gets
 * Effects.field_76436_u for 100 ticks at amplifier 1. Each tick it leaves five particles along its
 * path and removes itself once existence passes 200.
 */
package com.solrilio.minsthing.kingdomofoverworld;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ProjectileAcid extends ThrowableEntity implements IRendersAsItem
{
	/**
	 * Tick counter for func_70071_h_; removal happens on the tick it reaches 201.
	 */
	public int existence;
	
	public ProjectileAcid(EntityType<? extends ThrowableEntity> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	/**
	 * The shooter is handed to super ahead of the world, in the parent's argument order.
	 */
	public ProjectileAcid(EntityType<? extends ThrowableEntity> type, World worldIn, LivingEntity livingEntityIn) 
	{
		super(type, livingEntityIn, worldIn);
	}
	
	protected void func_70088_a() 
	{
		
	}
	
	@Override
	protected void func_213868_a(EntityRayTraceResult result) 
	{
		// Everything, removal included, happens only when an entity was hit; a result with a null
		// entity leaves the shot in flight.
		if(result.func_216348_a() != null)
		{
			result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 2);
			if(result.func_216348_a() instanceof LivingEntity)
			{
				LivingEntity living = (LivingEntity)result.func_216348_a();
				living.func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 1));
			}
			// Damage and the effect are applied on either side, but removal only happens when
			// field_72995_K is false.
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_241204_bJ_();
			}
		}
	}
	
	@Override
	public void func_70071_h_() 
	{
		// Each particle sits at position minus motion times a factor and moves with the shot's
		// motion. For motion (1, 0, 0), base, far and ahead put the first three at x offsets
		// -0.25, -1.65 and +1.15. The last two mix factors per axis, so they sit off the line of
		// flight.
		super.func_70071_h_();
		float base = 0.25F;
		float far = base + 1.4F;
		float ahead = base - 1.4F;
		this.field_70170_p.func_195594_a(ParticleTypes.field_197592_C, this.func_226277_ct_() - this.func_213322_ci().func_82615_a() * base, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * base, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * base, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
		this.field_70170_p.func_195594_a(ParticleTypes.field_197592_C, this.func_226277_ct_() - this.func_213322_ci().func_82615_a() * far, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * far, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * far, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
		this.field_70170_p.func_195594_a(ParticleTypes.field_197592_C, this.func_226277_ct_() - this.func_213322_ci().func_82615_a() * ahead, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * ahead, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * ahead, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
		this.field_70170_p.func_195594_a(ParticleTypes.field_197592_C, this.func_226277_ct_() - this.func_213322_ci().func_82615_a() * base, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * far, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * ahead, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
		this.field_70170_p.func_195594_a(ParticleTypes.field_197592_C, this.func_226277_ct_() - this.func_213322_ci().func_82615_a() * ahead, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * far, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * base, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
		this.existence++;
		if(this.existence > 200)
		{
			this.func_241204_bJ_();
		}
	}
	
	@Override
	public IPacket<?> func_213297_N()
	{
		// Forge's NetworkHooks spawn packet is used so clients can create this custom entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack func_184543_l()
	{
		return new ItemStack(Items.field_190931_a);
	}
}
