/*
 * A goal that keeps a mob turned toward its attack target for a limited time. func_75250_a latches
 * the target from func_70638_az, and func_75249_e draws the look time. func_75246_d then aims the
 * look controller at the target's eye height and counts down. func_75253_b ends the goal when the
 * target dies, moves out of range or the time runs out, and func_75251_c clears the latched
 * target.
 */
package com.solrilio.minsthing.tragicmc2.entity;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public class EntityAIWatchTarget extends Goal
{
    private MobEntity theWatcher;
    protected Entity targetEntity;
    private float maxDistance;
    private int lookTime;
    
    public EntityAIWatchTarget(MobEntity watcher, float dist)
    {
        this.theWatcher = watcher;
        this.maxDistance = dist;
        this.func_220684_a(EnumSet.of(Flag.LOOK));
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean func_75250_a()
    {
    	if(this.theWatcher.func_70638_az() == null)
    	{
            return false;
    	}
    	
    	this.targetEntity = theWatcher.func_70638_az();
    	return true;
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    @Override
    public boolean func_75253_b()
    {
        // Comparing squared distances avoids a square root: with maxDistance 16, the target is
        // dropped beyond a squared distance of 256.
        return !this.targetEntity.func_70089_S() ? false : (this.theWatcher.func_70068_e(this.targetEntity) > (double)(this.maxDistance * this.maxDistance) ? false : this.lookTime > 0);
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
        // nextInt(40) yields 0 to 39, so each run lasts 120 to 159 ticks.
        this.lookTime = 120 + this.theWatcher.func_70681_au().nextInt(40);
    }

    /**
     * Resets the task
     */
    @Override
    public void func_75251_c()
    {
        this.targetEntity = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void func_75246_d()
    {
    	this.theWatcher.func_70671_ap().func_75650_a(targetEntity.func_226277_ct_(), targetEntity.func_226278_cu_() + targetEntity.func_70047_e(), targetEntity.func_226281_cx_(), 10.0F, this.theWatcher.func_70646_bf());
        --this.lookTime;
    }
}
