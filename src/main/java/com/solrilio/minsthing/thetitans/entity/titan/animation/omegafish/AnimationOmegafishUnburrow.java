/*
 * Defines the omegafish unburrow move as an automatic AIAnimation with ID 2 and duration 70, which
 * acts at two animation ticks. At tick 10 it calls func_70024_g with a horizontal vector of length
 * 0.75, set by the field_70759_as angle, plus 1.0 upward. It then hands each living entity in its
 * box, grown by 16, to attackChoosenEntity with plain knockback. At tick 45 it repeats the hit
 * with knockback tripled. It contains no reset of animTick or animID, and func_75253_b returns
 * false once isStunned is set.
 */
package com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish;

import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

import cytanix.AnimationAPI.AIAnimation;

public class AnimationOmegafishUnburrow extends AIAnimation
{
	private EntitySilverfishTitan entity;
	public AnimationOmegafishUnburrow(EntitySilverfishTitan titan)
	{
		super(titan);
		entity = titan;
	}

	@Override
	public int getAnimID()
	{
		return 2;
	}

	@Override
    public boolean isAutomatic()
    {
        return true;
    }
	
	@Override
    public int getDuration()
    {
        return 70;
    }

	@Override
    public boolean func_75253_b()
    {
		return entity.animTick <= getDuration() && !entity.isStunned ? super.func_75253_b() : false;
    }
	
	@Override
    public void func_75246_d()
    {
        if (entity.getAnimTick() == 10) 
        {
            // The angle is turned from degrees to radians first. Example: field_70759_as of 90
            // gives x -0.75, y 1.0 and z 0. At 0 degrees it gives x 0 and z 0.75.
            entity.func_70024_g(-MathHelper.func_76126_a((entity.field_70759_as * (float)Math.PI / 180F)) * 0.75F, 1.0F, MathHelper.func_76134_b((entity.field_70759_as * (float)Math.PI / 180F)) * 0.75F);
        	{
				List<Entity> nearby = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_72314_b(16, 16, 16));
				if(nearby != null && !nearby.isEmpty())
				{
					for(int i = 0; i < nearby.size(); i++)
					{
						Entity target = nearby.get(i);
						float damage = (float)entity.func_110148_a(Attributes.field_233823_f_).func_111125_b();
						int knockback = entity.getKnockbackAmount();
						if(target instanceof LivingEntity)
						{
							entity.attackChoosenEntity((LivingEntity) target, damage, knockback);
						}
						entity.collideWithEntities(entity.body, entity.field_70170_p.func_72839_b(entity, entity.body.func_174813_aQ().func_72314_b(32, 16, 32)));
						entity.collideWithEntities(entity.body, entity.field_70170_p.func_72839_b(entity, entity.body.func_174813_aQ().func_72314_b(32, 16, 32)));
					}
				}
        	}
        }
        if (entity.getAnimTick() == 45) 
        {
        	{
				// This is the same query as at tick 10, run again so that entities which have
				// moved into range since then are hit.
				List<Entity> nearby = entity.field_70170_p.func_72839_b(entity, entity.func_174813_aQ().func_72314_b(16, 16, 16));
				if(nearby != null && !nearby.isEmpty())
				{
					for(int i = 0; i < nearby.size(); i++)
					{
						Entity target = nearby.get(i);
						float damage = (float)entity.func_110148_a(Attributes.field_233823_f_).func_111125_b();
						// Three times the tick-10 knockback, e.g. a getKnockbackAmount() of 2
						// gives 6 here against 2 earlier.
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
    }
}
