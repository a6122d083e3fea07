/*
 * Goal that steers a creature toward its current target and strikes the target once it is within
 * reach. func_75250_a and func_75253_b let the goal run only while a live target of the optional
 * required class exists. func_75249_e follows the path found during that check. func_75246_d
 * re-paths at a randomized, throttled interval and pulls the attacker straight at a nearby target.
 * The three methods share delayCounter, the last recorded target point and a penalty that grows
 * each time a path ends away from the target.
 */
package com.solrilio.minsthing.pacman.common.entity.ai;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.world.World;

public class EntityPacmanAIAttackOnCollide extends Goal
{
	World world;
	CreatureEntity attacker;
	int attackTick;
	double speedTowardsTarget;
	boolean longMemory;
	Path entityPathEntity;
	/**
	 * When null, a target of any class is accepted.
	 */
	Class <? extends Entity > classTarget;
	/**
	 * Ticks left until the next path request; both func_75250_a and func_75246_d count it down.
	 */
	private int delayCounter;
	/**
	 * Target position at the last re-path; all three coordinates at zero is read as no point
	 * recorded yet.
	 */
	private double targetX;
	private double targetY;
	private double targetZ;
	/**
	 * Extra delay added to each re-path. It rises by 10 for each path that does not end within
	 * squared distance 1 of the target and is cleared by one that does.
	 */
	private int failedPathFindingPenalty = 0;

	public EntityPacmanAIAttackOnCollide(CreatureEntity creature, Class <? extends Entity > targetClass, double speed, boolean memory)
	{
		this(creature, speed, memory);
		this.classTarget = targetClass;
	}

	public EntityPacmanAIAttackOnCollide(CreatureEntity creature, double speed, boolean memory)
	{
		this.attacker = creature;
		this.world = creature.field_70170_p;
		this.speedTowardsTarget = speed;
		this.longMemory = memory;
	}

public boolean func_75250_a()
{
LivingEntity target = this.attacker.func_70638_az();

if (target == null)
{
return false;
}
else if (!target.func_70089_S())
{
return false;
}
else if (this.classTarget != null && !this.classTarget.isAssignableFrom(target.getClass()))
{
return false;
}
else
{
// A new path is computed only once every 4 to 10 calls; calls in between return true without
// checking that the target can be reached.
if (--this.delayCounter <= 0)
{
    this.entityPathEntity = this.attacker.func_70661_as().func_75494_a(target, 0);
    this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
    return this.entityPathEntity != null;
}
else
{
    return true;
}
}
}

public boolean func_75253_b()
{
	LivingEntity target = this.attacker.func_70638_az();
// With longMemory the goal holds while func_213389_a accepts the target's position; without it,
// only while func_75500_f reports false.
return target == null ? false : (!target.func_70089_S() ? false : (!this.longMemory ? !this.attacker.func_70661_as().func_75500_f() : this.attacker.func_213389_a(target.func_233580_cy_())));
}

@Override
public void func_75249_e()
{
	this.attacker.func_70661_as().func_75484_a(this.entityPathEntity, this.speedTowardsTarget);
    // Zero makes the first tick consider a re-path at once.
    this.delayCounter = 0;
}

@Override
public void func_75251_c()
{
    this.attacker.func_70661_as().func_75499_g();
}

public void func_75246_d()
{
	LivingEntity target = this.attacker.func_70638_az();
    this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
    // Squared distance to the bottom of the target's box, compared with reachSq below. For example,
    // attacker width 2 and target width 0.6 give reachSq = 4 × 0.8 + 0.6 = 3.8.
    double distanceSq = this.attacker.func_70092_e(target.func_226277_ct_(), target.func_174813_aQ().field_72338_b, target.func_226281_cx_());
    // squared reach within which the attacker hits
    double reachSq = (double)(this.attacker.func_213311_cf() * this.attacker.func_213311_cf() * 0.8F + target.func_213311_cf());
    --this.delayCounter;
    if(target != null)
    {
    	// close in on the target directly when it is near
    	if(this.attacker.func_70032_d(target) <= 6)
    	{
    		// Moves a tenth of the horizontal gap per tick and keeps the current vertical motion,
    		// so a target 5 blocks away along x gives an x velocity of 0.5.
    		this.attacker.func_213293_j((target.func_226277_ct_() - this.attacker.func_226277_ct_()) / 10.0D, this.attacker.func_213322_ci().func_82617_b(), (target.func_226281_cx_() - this.attacker.func_226281_cx_()) / 10.0D);
	    }
    }
    // Re-paths only after the delay runs out, and then only if no point is stored, the target has
    // moved at least squared distance 1 from it, or a 5% roll passes.
    if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(target)) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || target.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.attacker.func_70681_au().nextFloat() < 0.05F))
    {
        this.targetX = target.func_226277_ct_();
        this.targetY = target.func_174813_aQ().field_72338_b;
        this.targetZ = target.func_226281_cx_();
        // The penalty used here comes from the previous re-path and is updated just below. For
        // example, penalty 10, nextInt 3 and distanceSq 300 give 10 + 4 + 3 + 5 = 22 ticks.
        this.delayCounter = this.failedPathFindingPenalty + 4 + this.attacker.func_70681_au().nextInt(7);
        if (this.attacker.func_70661_as().func_75505_d() != null)
        {
            PathPoint finalPathPoint = this.attacker.func_70661_as().func_75505_d().func_75870_c();
            if (finalPathPoint != null && target.func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c) < 1)
                failedPathFindingPenalty = 0;
            else
                failedPathFindingPenalty += 10;
        }
        else
        {
            failedPathFindingPenalty += 10;
        }
        // Farther targets are re-pathed less often: beyond 32 blocks (1024 squared) add 10, beyond
        // 16 blocks (256) add 5.
        if (distanceSq > 1024.0D)
        {
            this.delayCounter += 10;
        }
        else if (distanceSq > 256.0D)
        {
            this.delayCounter += 5;
        }
        // A failed path request delays the next try by 15 more ticks.
        if (!this.attacker.func_70661_as().func_75497_a(target, this.speedTowardsTarget))
        {
            this.delayCounter += 15;
        }
    }
    if(distanceSq <= reachSq)
    {
        // Runs on every tick that the target is within reach.
        this.attacker.func_70652_k(target);
    }
}
}
