/*
 * Defines the omegafish stunned state as an automatic AIAnimation with ID 8 and duration 500. Each
 * call of its tick method passes null to func_70624_b, except at animTick 380, where it clears
 * isStunned instead. At animTick 500 it zeroes animID and animTick.
 */
package com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish;

import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;

import cytanix.AnimationAPI.AIAnimation;

public class AnimationOmegafishStunned extends AIAnimation
{
	private EntitySilverfishTitan entity;
	public AnimationOmegafishStunned(EntitySilverfishTitan titan)
	{
		super(titan);
		entity = titan;
	}
	
	@Override
	public int getAnimID()
	{
		return 8;
	}
	
	@Override
    public boolean isAutomatic()
    {
        return true;
    }
	
	@Override
    public int getDuration()
    {
        return 500;
    }

	@Override
    public boolean func_75253_b()
    {
		// This differs from the other omegafish moves: it returns false only when isStunned is
		// clear and animTick is past 500. In every other case it defers to the base check.
		return !entity.isStunned && entity.animTick > 500 ? false : super.func_75253_b();
    }

	@Override
	public void func_75246_d()
	{
        if (entity.animTick == 500)
        {
            entity.animID = 0;
            entity.animTick = 0;
        }
        if(entity.animTick == 380)
        {
            entity.isStunned = false;
        }
        else
        {
        	entity.func_70624_b(null);
        }
	}
}
