/*
 * A bow attack goal for a monster that fires repeatedly while its bow is drawn instead of once per
 * draw. Each tick the mob either walks toward its target or, once in range and seen for 15 ticks,
 * stands, strafes and turns toward the target. seeTime, strafingTime, attackRapid, attackTime and
 * drawCooldown carry state from tick to tick. The draw starts after drawCooldown runs out and ends
 * after a long loss of sight or a long burst.
 */
package com.solrilio.minsthing.entity.ai;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.BowItem;
import net.minecraft.util.Hand;

public class RapidBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends RangedBowAttackGoal<T>
{
	private final T attacker;
	private final double moveSpeedAmp;
	private final float maxAttackDistance;
	private final int attackSpeed;
	private int seeTime;
	private int attackTime;
	public int drawCooldown;
	private int attackRapid;
	private boolean strafingClockwise;
	private boolean strafingBackwards;
	private int strafingTime = -1;

	public RapidBowAttackGoal(T attacker, double speedAmplifier, float maxDistance, int attackSpeed)
	{
		super(attacker, speedAmplifier, 0, maxDistance);
		this.attacker = attacker;
		this.moveSpeedAmp = speedAmplifier;
		// Stored squared for comparison with dist; the strafing bands use 0.75 and 0.25 of it,
		// e.g. maxDistance 15 gives 225, 168.75 and 56.25.
		this.maxAttackDistance = maxDistance * maxDistance;
		this.attackSpeed = attackSpeed;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public void func_189428_b(int time)
	{
		this.drawCooldown = time;
	}

	public boolean func_75250_a()
	{
		return this.attacker.func_70638_az() == null ? false : this.func_188498_f();
	}

	@Nullable
	protected Hand getBowHand()
	{
		// The main hand is checked first, so a bow in both hands is drawn from the main hand; null
		// means no bow, which blocks starting and continuing.
		if (this.attacker.func_184614_ca().func_77973_b() instanceof BowItem)
		{
			return Hand.MAIN_HAND;
		}
		else
		{
			return this.attacker.func_184592_cb().func_77973_b() instanceof BowItem ? Hand.OFF_HAND : null;
		}
	}

	protected boolean func_188498_f()
	{
		return this.getBowHand() != null;
	}

	public boolean func_75253_b()
	{
		// The goal keeps running while the start check holds or the mob is still moving along a
		// path, but always needs a bow.
		return (this.func_75250_a() || !this.attacker.func_70661_as().func_75500_f()) && this.func_188498_f();
	}

	public void func_75249_e()
	{
		super.func_75249_e();
		this.attacker.func_213395_q(true);
	}

	public void func_75251_c()
	{
		super.func_75251_c();
		this.attacker.func_213395_q(false);
		this.seeTime = 0;
		this.attackTime = 0;
		this.attacker.func_184602_cy();
	}

	public void func_75246_d()
	{
		LivingEntity target = this.attacker.func_70638_az();
		if (target != null)
		{
			double dist = this.attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
			boolean canSee = this.attacker.func_70635_at().func_75522_a(target);
			boolean seeing = this.seeTime > 0;
			// Resetting on a change makes a positive seeTime count consecutive visible ticks and a
			// negative one consecutive hidden ticks.
			if (canSee != seeing)
			{
				this.seeTime = 0;
			}

			if (canSee)
			{
				++this.seeTime;
			}
			else
			{
				--this.seeTime;
			}

			if (dist <= (double) this.maxAttackDistance && this.seeTime >= 15)
			{
				this.attacker.func_70661_as().func_75499_g();
				++this.strafingTime;
			}
			else
			{
				this.attacker.func_70661_as().func_75497_a(target, this.moveSpeedAmp);
				this.strafingTime = -1;
			}

			// Every 5 strafing ticks, each strafe direction flips with a 30% chance.
			if (this.strafingTime >= 5)
			{
				if (this.attacker.func_70681_au().nextFloat() < 0.3D)
				{
					this.strafingClockwise = !this.strafingClockwise;
				}

				if (this.attacker.func_70681_au().nextFloat() < 0.3D)
				{
					this.strafingBackwards = !this.strafingBackwards;
				}

				this.strafingTime = 0;
			}

			// Range overrides the random choice: beyond 0.75 of the squared range the mob strafes
			// forward and inside 0.25 it backs away.
			if (this.strafingTime > -1)
			{
				if (dist > (double) (this.maxAttackDistance * 0.75F))
				{
					this.strafingBackwards = false;
				}
				else if (dist < (double) (this.maxAttackDistance * 0.25F))
				{
					this.strafingBackwards = true;
				}

				this.attacker.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
				this.attacker.func_70625_a(target, 30.0F, 30.0F);
			}
			else
			{
				this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
			}

			if (this.attacker.func_184587_cr())
			{
				// Stops drawing after more than 20 unseen ticks or more than 200 ticks of firing, and
				// waits out drawCooldown (50 ticks) before drawing again.
				if (!canSee && this.seeTime < -20 || attackTime > 200)
				{
					this.attacker.func_184602_cy();
					this.attackTime = 0;
					this.drawCooldown = 50;
				}
				else if (canSee)
				{
					// fires repeatedly while drawing, once every attackSpeed ticks
					attackRapid++;
					// attackRapid is not reset when drawing stops, so a new draw can fire sooner
					// than attackSpeed ticks.
					if (attackRapid >= attackSpeed)
					{
						this.attacker.func_82196_d(target, BowItem.func_185059_b(5));
						attackRapid = 0;
					}
					attackTime++;
				}
			}
			else if (--this.drawCooldown <= 0 && this.seeTime >= -20)
			{
				Hand hand = this.getBowHand();
				if (hand != null)
				{
					this.attacker.func_184598_c(hand);
				}
				this.attackTime = 0;
			}
		}
	}
}
