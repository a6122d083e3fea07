/*
 * Moves itself on the server by setting its position each tick, not by physics. setThrower fixes
 * the start point and the goal point; then each tick picks a goal by age, moves at most 0.8 blocks
 * toward it and hurts what it overlaps. Only setThrower sets the thrower and destination fields.
 */
package com.solrilio.minsthing.arsmagica2.entities;

import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A whirling sickle: for 30 ticks it flies to where its target stood, then back to its thrower,
 * cutting every other living thing it passes through for the thrower's attack damage. It is gone
 * once back, when the thrower is gone, or after 100 ticks, and nothing can hurt it.
 */
public class EntityThrownSickle extends MobEntity
{
	private LivingEntity thrower;
	/**
	 * The target's middle at the moment of the throw; the sickle does not follow a target that
	 * moves away.
	 */
	private Vector3d destination;

	public EntityThrownSickle(EntityType<? extends MobEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.func_189654_d(true);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_();
	}

	public void setThrower(LivingEntity thrower, LivingEntity target)
	{
		this.thrower = thrower;
		// Both points are taken at half height, so the sickle leaves from the thrower's middle and
		// aims at the target's middle.
		this.destination = new Vector3d(target.func_226277_ct_(), target.func_226278_cu_() + target.func_213302_cg() / 2.0F, target.func_226281_cx_());
		this.func_70107_b(thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_213302_cg() / 2.0F, thrower.func_226281_cx_());
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		// Also removes a sickle made without setThrower, before destination is ever read.
		if (this.thrower == null || !this.thrower.func_70089_S() || this.field_70173_aa > 100)
		{
			this.func_241204_bJ_();
			return;
		}
		Vector3d to = this.field_70173_aa < 30 ? this.destination : new Vector3d(this.thrower.func_226277_ct_(), this.thrower.func_226278_cu_() + this.thrower.func_213302_cg() / 2.0F, this.thrower.func_226281_cx_());
		Vector3d step = new Vector3d(to.field_72450_a - this.func_226277_ct_(), to.field_72448_b - this.func_226278_cu_(), to.field_72449_c - this.func_226281_cx_());
		// Only checked on the way back; a sickle that reaches its outbound point early hovers
		// there until tick 30.
		if (this.field_70173_aa >= 30 && step.func_72433_c() < 1.5D)
		{
			this.func_241204_bJ_();
			return;
		}
		// Caps speed at 0.8 blocks a tick: with the target 10 blocks away the step of length 10 is
		// scaled to 0.8, so the sickle arrives near tick 13, and the farthest it can reach
		// outbound is 30 × 0.8 = 24 blocks.
		if (step.func_72433_c() > 0.8D)
		{
			step = step.func_72432_b().func_186678_a(0.8D);
		}
		this.func_70107_b(this.func_226277_ct_() + step.field_72450_a, this.func_226278_cu_() + step.field_72448_b, this.func_226281_cx_() + step.field_72449_c);
		// Checks the box grown by half a block each side; the hit is tried again on every tick
		// that something stays inside.
		for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.5D, 0.5D, 0.5D)))
		{
			if (entity instanceof LivingEntity && entity != this.thrower && !(entity instanceof EntityThrownSickle))
			{
				entity.func_70097_a(DamageSource.func_76358_a(this.thrower), (float)this.thrower.func_233637_b_(Attributes.field_233823_f_));
			}
		}
		// Plays at ticks 1, 21, 41 and so on.
		if (this.field_70173_aa % 20 == 1)
		{
			this.func_184185_a(MinsSoundHandler.NatureGuardian_Whirlloop, 1.0F, 1.0F);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}
}
