/*
 * Makes a ranged boss that throws sickles rather than striking in melee. The goals set in the
 * constructor choose a target and, in range, call func_82196_d. That builds one EntityThrownSickle
 * aimed at the target, plays the attack sound and asks for particles. The sickle then flies and
 * cuts by itself, taking its damage from this boss, so the attack value set in setCustomAttributes
 * is what each sickle hit deals.
 */
package com.solrilio.minsthing.arsmagica2.bosses;

import com.solrilio.minsthing.arsmagica2.entities.EntityThrownSickle;
import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import cytanix.AnimationAPI.AnimationAPI;

/**
 * The Nature Guardian throws whirling sickles at its target; each throw sends up a burst of
 * particles around it.
 */
public class EntityNatureGuardian extends MonsterEntity implements IRangedAttackMob
{
	public EntityNatureGuardian(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Lower numbers win, so swimming comes before the ranged attack, and the attack before
		// wandering and looking around; RangedAttackGoal fires every 40 to 60 ticks while the
		// target is within 20 blocks.
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.0D, 40, 60, 20.0F));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 16.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		// Whoever last hurt it comes first, otherwise the nearest player it can see.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Adds 400, 10, 0.3 and 40 to the mob defaults; the 10 is the attack damage each sickle
		// hit deals, since EntityThrownSickle reads it from its thrower.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 400.0D).func_233815_a_(Attributes.field_233823_f_, 10.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 40.0D);
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor)
	{
		EntityThrownSickle sickle = new EntityThrownSickle(ModEntityType.THROWN_SICKLE.get(), this.field_70170_p);
		// setThrower must run before the sickle joins the world: a sickle without a thrower
		// removes itself on its first server tick.
		sickle.setThrower(this, target);
		this.field_70170_p.func_217376_c(sickle);
		this.func_184185_a(MinsSoundHandler.NatureGuardian_Attack, 1.0F, 1.0F);
		AnimationAPI.proxy.particleManager.spawnParticles(this, 10);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.NatureGuardian_Idle;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return MinsSoundHandler.NatureGuardian_Hit;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.NatureGuardian_Death;
	}
}
