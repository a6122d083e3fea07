/*
 * Keeps all of its timing on the server side of the living tick, where three counters (roar
 * countdown, shield cooldown and the synced shield ticks) each drop by one per tick. The roar
 * fires when its countdown is zero and a live target is close. The damage override either turns a
 * hit back while the shield is up, or starts the shield and its cooldown together once a hit
 * lands. Clients only read the synced shield value, through isReflecting.
 */
package com.solrilio.minsthing.tragicmc2.entity.boss;

import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Roars at its target every 160 ticks, throwing back everything within 6 blocks. A hit from an
 * attacker raises its reflect shield (synced, drawn by LayerApisShield) for 100 ticks: while it
 * is up, attacks are turned back on the attacker as thorns damage. The shield can rise again 300
 * ticks after it last rose.
 */
public class EntityApis extends EntityTragicBoss
{
	/**
	 * Shield ticks left, held in the entity's data manager so clients see the same value; 0 means
	 * no shield.
	 */
	private static final DataParameter<Integer> DW_REFLECT_TICKS = EntityDataManager.func_187226_a(EntityApis.class, DataSerializers.field_187192_b);
	private int reflectCooldown;
	/**
	 * Starts at 60, so a new Apis waits 60 ticks before its first roar.
	 */
	private int roarCooldown = 60;

	public EntityApis(EntityType<? extends EntityApis> type, World world)
	{
		super(type, world);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DW_REFLECT_TICKS, 0);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 250.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233823_f_, 12.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D).func_233815_a_(Attributes.field_233819_b_, 32.0D);
	}

	public boolean isReflecting()
	{
		return this.field_70180_af.func_187225_a(DW_REFLECT_TICKS) > 0;
	}

	private void setReflectTicks(int ticks)
	{
		this.field_70180_af.func_187227_b(DW_REFLECT_TICKS, ticks);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		if (this.reflectCooldown > 0) --this.reflectCooldown;
		if (this.roarCooldown > 0) --this.roarCooldown;
		// The shield counts down from 100 to 0 one tick at a time, and at 0 isReflecting turns
		// false.
		if (this.isReflecting())
		{
			this.setReflectTicks(this.field_70180_af.func_187225_a(DW_REFLECT_TICKS) - 1);
		}

		LivingEntity target = this.func_70638_az();
		// The distance is squared, so 64 means within 8 blocks of the target.
		if (this.roarCooldown == 0 && target != null && target.func_70089_S() && this.func_70068_e(target) < 64.0D)
		{
			this.func_184185_a(MinsSoundHandler.Apis_Roar, 2.0F, 1.0F);
			for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(6.0D)))
			{
				if (entity != this)
				{
					// The direction runs from the entity towards the Apis and knockback pushes
					// against it, so each entity is thrown away from the Apis at strength 1.5.
					entity.func_233627_a_(1.5F, this.func_226277_ct_() - entity.func_226277_ct_(), this.func_226281_cx_() - entity.func_226281_cx_());
				}
			}
			this.roarCooldown = 160;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		Entity attacker = source.func_76346_g();
		// While shielded the Apis takes nothing on either side and returns false for every source.
		if (this.isReflecting())
		{
			// Another Apis is not answered, so two shields cannot bounce one hit back and forth.
			if (attacker != null && attacker != this && !(attacker instanceof EntityApis) && !this.field_70170_p.field_72995_K)
			{
				attacker.func_70097_a(DamageSource.func_92087_a(this), amount);
				this.func_184185_a(MinsSoundHandler.Apis_Reflect, 1.0F, 1.0F);
			}
			return false;
		}
		boolean flag = super.func_70097_a(source, amount);
		// The hit that raises the shield still lands in full, and hits with no attacking entity
		// never raise it.
		if (flag && !this.field_70170_p.field_72995_K && this.reflectCooldown == 0 && attacker != null && this.func_70089_S())
		{
			this.setReflectTicks(100);
			// The cooldown starts with the 100 shield ticks, so for 200 ticks after the shield
			// drops, hits land without raising it again.
			this.reflectCooldown = 300;
			this.func_184185_a(MinsSoundHandler.Apis_Reflect, 1.0F, 1.0F);
		}
		return flag;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.Apis_Living;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.Apis_Death;
	}
}
