package com.solrilio.minsthing.tragicmc2.entity.boss;

import com.solrilio.minsthing.tragicmc2.entity.EntityAIWatchTarget;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/**
 * Base of the tragic bosses: a monster that hunts players in melee, keeps its eyes on its target
 * and never despawns. Subclasses add their own abilities on top.
 */
public abstract class EntityTragicBoss extends MonsterEntity
{
	public EntityTragicBoss(EntityType<? extends EntityTragicBoss> type, World world)
	{
		super(type, world);
		this.field_70728_aV = 50;
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
		// Claims only the look flag, so the boss keeps watching its target while it walks.
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchTarget(this, 32.0F));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		return false;
	}
}
