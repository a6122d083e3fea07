/*
 * Defines a monster with a proximity fuse. Each update it locks onto the first entity in its grown
 * box that is a LivingEntity and not an EntityAbombnible. The fuse counts up while that entity
 * passes func_70089_S() and stays under 6 by func_70032_d. When the fuse passes 35, the monster
 * calls func_217398_a with power 4.5 and Explosion.Mode.NONE, sets its own vertical motion to 1.0
 * and starts the count again. The constructor registers its targeting and wandering goals.
 * setCustomAttributes returns the attribute builder with three values set.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityAbombnible extends MonsterEntity 
{
	public int fuseTime = 30;
	/**
	 * Holds the locked entity between updates. Null means no lock; it is set only when null and
	 * cleared only when the lock check fails.
	 */
	LivingEntity targetedEntity;
	/**
	 * Progress toward detonation. It is set back to 0 both after a detonation and when the lock
	 * drops.
	 */
	public int fuse = 0;
	public EntityAbombnible(EntityType<? extends MonsterEntity> type, World worldIn) 
	{
		super(type, worldIn);
		this.field_70728_aV = 20;
	    // Both targeting goals go on field_70715_bh at priority 2, while the movement and look
	    // goals go on field_70714_bg at 5 and 6.
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 0.8));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
	    this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}
	
	@Override
	public int func_70658_aO()
	{
		// Adds 6 to the inherited value and caps the sum at 20. For example, an inherited 16 gives
		// 22, which is returned as 20.
		int armor = super.func_70658_aO() + 6;
		if(armor > 20)
		{
			armor = 20;
		}
		return armor;
	}
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 75)
				.func_233815_a_(Attributes.field_233823_f_, 8)
				.func_233815_a_(Attributes.field_233821_d_, 0.6);
	}
	
    protected SoundEvent func_184639_G() 
    {
        return SoundEvents.field_187925_gy;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
    {
        return SoundEvents.field_187851_gB;
    }

    @Override
    protected SoundEvent func_184615_bR() 
    {
        return SoundEvents.field_187849_gA;
    }

    @Override
    protected float func_70647_i()
    {
        return 0.1F;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // The checks short-circuit. If func_190530_aW() is true or the source reports
        // func_94541_c(), the super call never runs and false is returned.
        return !this.func_190530_aW() && !source.func_94541_c() && super.func_70097_a(source, amount);
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
        // The first living entity within 4 blocks that is not another of these is locked on. The
        // lock holds until it dies or is 6 or more blocks away. Later entities are ignored while
        // one is held.
        List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(4, 4, 4));
        if(list != null)
        {
        	for(int i = 0; i < list.size(); i++)
        	{
        		if(list.get(i) instanceof LivingEntity)
        		{
        			if(!(list.get(i) instanceof EntityAbombnible))
        			{
        				// Because of this null check, a lock already held is kept even when the
        				// box holds other candidates.
        				if(targetedEntity == null)
        				{
        					targetedEntity = (LivingEntity) list.get(i);
        				}
        			}
        		}
        	}
        }
        if(this.targetedEntity != null)
        {
        	// While the target lives within 6 blocks, the fuse rises each tick and hisses every
        	// fifth tick.
        	if(this.targetedEntity.func_70089_S() && this.func_70032_d(this.targetedEntity) < 6)
        	{
        		this.fuse++;
        		if(fuse % 5 == 0)
        		{
        			func_184185_a(SoundEvents.field_187646_bt, 2.0F, 1.0F);
        		}
        		// Starting from 0, the 36th qualifying update in a row brings the fuse to 36 and
        		// detonates, after hisses at 5, 10 and so on up to 35.
        		if(fuse > 35)
        		{
        			this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 4.5F, false, Explosion.Mode.NONE);
        			// Keeps the current x and z motion and replaces only the y component with 1.0.
        			this.func_213293_j(this.func_213322_ci().func_82615_a(), 1.0D, this.func_213322_ci().func_82616_c());
        			this.field_70143_R = -5.0F;
        			// The lock is kept after detonating, so a target still in range starts a new
        			// 36-update countdown at once.
        			this.fuse = 0;
        		}
        	}
        	else
        	{
            	// Dropping the lock also drops progress. A target that leaves range and comes back
            	// starts again from a fuse of 0.
            	this.fuse = 0;
        		this.targetedEntity = null;
        	}
        }
    }
}
