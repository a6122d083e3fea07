/*
 * Defines the omegafish burrow move as an automatic AIAnimation with ID 1 and duration 100, read
 * against the titan's animTick counter. At animation tick 50 it hands every living entity in the
 * titan's box, grown by 16 on each axis, to attackChoosenEntity with three times
 * getKnockbackAmount(). At tick 100 or later it zeroes animTick and animID itself. func_75253_b
 * returns false once isStunned is set.
 */
package com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish;

import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

import cytanix.AnimationAPI.AIAnimation;

public class AnimationOmegafishBurrow extends AIAnimation
{
	private EntitySilverfishTitan entity;
	public AnimationOmegafishBurrow(EntitySilverfishTitan titan)
	{
		super(titan);
		entity = titan;
	}
	
	@Override
	public int getAnimID()
	{
		return 1;
	}
	
	@Override
    public boolean isAutomatic()
    {
        return true;
    }
	
	@Override
    public int getDuration()
    {
        return 100;
    }

	@Override
    public boolean func_75253_b()
    {
		// Example: with getDuration() at 100, an animTick of 100 still defers to the base
		// AIAnimation check, while 101 or a set isStunned gives false.
		return entity.animTick <= getDuration() && !entity.isStunned ? super.func_75253_b() : false;
    }

	@Override
    public void func_75246_d()
    {
        if (entity.getAnimTick() == 50) 
        {
        	{
				List<Entity> nearby = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_72314_b(16, 16, 16));
				if(nearby != null && !nearby.isEmpty())
				{
					for(int i = 0; i < nearby.size(); i++)
					{
						Entity target = nearby.get(i);
						float damage = (float)entity.func_110148_a(Attributes.field_233823_f_).func_111125_b();
						// Tripled compared with the unburrow move's first hit, e.g. a
						// getKnockbackAmount() of 2 gives 6.
						int knockback = entity.getKnockbackAmount() * 3;
						if(target instanceof LivingEntity)
						{
							entity.attackChoosenEntity((LivingEntity) target, damage, knockback);
						}
						entity.collideWithEntities(entity.body, entity.field_70170_p.func_72839_b(entity, entity.body.func_174813_aQ().func_72314_b(32, 16, 32)));
					}
				}
        	}
		}
        if (entity.getAnimTick() >= 100)
        {
            entity.animTick = 0;
            entity.animID = 0;
        }
    }
}
