/*
 * Defines the omegafish tail smash as an automatic AIAnimation with ID 3 and duration 60. Before
 * animation tick 36 it calls func_75651_a on func_70671_ap() with the titan's func_70638_az()
 * entity. At exactly tick 36 it gathers entities in a flat box around the titan, grown by 64
 * horizontally and 4 vertically. It hands each living one to attackChoosenEntity at four times the
 * attribute value. func_75253_b returns false once isStunned is set.
 */
package com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish;

import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

import cytanix.AnimationAPI.AIAnimation;

public class AnimationOmegafishTailSmash extends AIAnimation
{
	private EntitySilverfishTitan entity;
	public AnimationOmegafishTailSmash(EntitySilverfishTitan titan)
	{
		super(titan);
		entity = titan;
	}
	
	@Override
	public int getAnimID()
	{
		return 3;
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
        if (entity.getAnimTick() < 36)
        {
            if (entity.func_70638_az() != null)
            {
                if (entity.getAnimTick() < 36)
                {
                    entity.func_70671_ap().func_75651_a(entity.func_70638_az(), 5.0F, 40.0F);
                }
            }
        }
        if (entity.getAnimTick() == 36)
        {
        	{
				// The box is much wider than the burrow move's 16 on each axis but only 4 high, so
				// it reaches far sideways and little up or down.
				List<Entity> nearby = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_72314_b(64, 4, 64));
				if(nearby != null && !nearby.isEmpty())
				{
					for(int i = 0; i < nearby.size(); i++)
					{
						Entity target = nearby.get(i);
						float damage = (float)entity.func_110148_a(Attributes.field_233823_f_).func_111125_b();
						int knockback = entity.getKnockbackAmount();
						if(target instanceof LivingEntity)
						{
							// Example: an attribute value of 10 gives 40 here. Knockback is the
							// unscaled getKnockbackAmount(), not the tripled value the burrow move
							// uses.
							entity.attackChoosenEntity((LivingEntity) target, damage * 4.0F, knockback);
						}
						entity.collideWithEntities(entity.body, entity.field_70170_p.func_72839_b(entity, entity.body.func_174813_aQ().func_72314_b(96, 16, 96)));
					}
				}
        	}
        }
	}
}
