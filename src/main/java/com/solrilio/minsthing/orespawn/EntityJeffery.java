/*
 * Defines Jeffery, a ranged hostile mob. RangedAttackGoal picks the moment to fire and calls
 * func_82196_d, which spawns an EntityLaserBall aimed at the middle of the target's body. It also
 * supplies the robot's ambient, hurt and death sounds.
 */
package com.solrilio.minsthing.orespawn;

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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Jeffery, a giant robot that shoots laser balls at its target.
 */
public class EntityJeffery extends MonsterEntity implements IRangedAttackMob
{
	/**
	 * Goals are added in the constructor itself; lower numbers run first when goals compete.
	 */
	public EntityJeffery(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Walks at normal speed and fires every 20 to 40 ticks while the target is within 32
		// blocks.
		this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 1.0D, 20, 40, 32.0F));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 16.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		// Striking back at whoever hurt it comes before seeking the nearest player.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Four attribute values are set on the base mob map, which the entity type's attribute
		// registration reads.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 300.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233815_a_(Attributes.field_233819_b_, 48.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D);
	}

	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor)
	{
		// The ball starts at the shooter, so the aim vector below is measured from its spawn
		// point.
		EntityLaserBall laserBall = new EntityLaserBall(ModEntityType.LASER_BALL.get(), this.field_70170_p, this);
		double dx = target.func_226277_ct_() - laserBall.func_226277_ct_();
		// Aims at half the target's height, its body centre, rather than its feet.
		double dy = target.func_226278_cu_() + target.func_213302_cg() / 2.0F - laserBall.func_226278_cu_();
		double dz = target.func_226281_cx_() - laserBall.func_226281_cx_();
		// Fires along that vector at speed 1.6 with an inaccuracy of 1.0. For example, a target 10
		// blocks east on level ground gives dx = 10 and dy = half its height, and the vector is
		// normalised before the speed is applied.
		laserBall.func_70186_c(dx, dy, dz, 1.6F, 1.0F);
		// Only now does the ball join the world and start ticking.
		this.field_70170_p.func_217376_c(laserBall);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		// All three sounds come from MinsSoundHandler's robot set.
		return MinsSoundHandler.Robot_Living;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return MinsSoundHandler.Robot_Hurt;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.Robot_Death;
	}
}
