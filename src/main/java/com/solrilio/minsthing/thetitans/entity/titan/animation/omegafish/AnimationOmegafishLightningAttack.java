/*
 * Defines the omegafish lightning attack as an automatic AIAnimation with ID 7 and duration 60.
 * For animation ticks 0 to 16 it calls func_75651_a on func_70671_ap() with the titan's
 * func_70638_az() entity, whenever that entity is not null, passing 5.0F and 40.0F. From tick 17
 * on its tick method does nothing. func_75253_b returns false once isStunned is set or animTick
 * passes 60.
 */
package com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish;

import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;

import cytanix.AnimationAPI.AIAnimation;

public class AnimationOmegafishLightningAttack extends AIAnimation
{
	private EntitySilverfishTitan entity;
	public AnimationOmegafishLightningAttack(EntitySilverfishTitan titan)
	{
		super(titan);
		entity = titan;
	}

	@Override
	public int getAnimID()
	{
		return 7;
	}
	
	@Override
    public boolean isAutomatic()
    {
        return true;
    }
	
	@Override
    public int getDuration()
    {
        return 60;
    }

	@Override
    public boolean func_75253_b()
    {
		return entity.animTick <= getDuration() && !entity.isStunned ? super.func_75253_b() : false;
    }

	@Override
	public void func_75246_d()
	{
        if (entity.getAnimTick() < 17)
        {
            if (entity.func_70638_az() != null)
            {
                entity.func_70671_ap().func_75651_a(entity.func_70638_az(), 5.0F, 40.0F);
            }
}
	}
}
