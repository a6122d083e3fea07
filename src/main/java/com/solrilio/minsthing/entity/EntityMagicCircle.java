/*
 * A non-colliding effect entity that sits at a user, can follow a target, and animates its synced
 * circle size over time. func_70071_h_ handles each tick counter value once. It grows the size
 * over the first five handled ticks, then shrinks it toward zero against END_TIME while the target
 * lives. On tick 15 it spawns one EntityGhasteerBeam linked to the user, the target and this
 * circle. It calls func_241204_bJ_ when the server finds no user or END_TIME has passed, and on
 * both sides after 100 ticks, when the target dies, or when the size reaches zero.
 */
package com.solrilio.minsthing.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityMagicCircle extends Entity
{
	/**
	 * Set only by the five-argument constructor. Nothing saves or syncs user or target, so
	 * instances built any other way have both null.
	 */
	public LivingEntity user;
    public LivingEntity target;
    public int count;
    /**
     * The highest tick already handled; func_70071_h_ skips any tick that is not above it.
     */
    protected int lastTime;
	public static final DataParameter<Float> CIRCLE_SIZE = EntityDataManager.func_187226_a(EntityMagicCircle.class, DataSerializers.field_187193_c);
	public static final DataParameter<Integer> CIRCLE_TYPE = EntityDataManager.func_187226_a(EntityMagicCircle.class, DataSerializers.field_187192_b);
	public static final DataParameter<Integer> END_TIME = EntityDataManager.func_187226_a(EntityMagicCircle.class, DataSerializers.field_187192_b);
	public static final DataParameter<Integer> ANIMATION_COUNT = EntityDataManager.func_187226_a(EntityMagicCircle.class, DataSerializers.field_187192_b);
	public static final DataParameter<Integer> m212 = EntityDataManager.func_187226_a(EntityMagicCircle.class, DataSerializers.field_187192_b);

	public EntityMagicCircle(EntityType<?> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);
		this.field_70158_ak = true;
		this.lastTime = 0;
		this.setAnimationCount(0);
	}
	
    public EntityMagicCircle(World world, LivingEntity entityLiving, LivingEntity target, int type, int end)
    {
    	this(ModEntityType.MAGIC_CIRCLE.get(), world);
    	this.user = entityLiving;
    	this.target = target;
    	this.setCircleType(type);
    	this.count = 0;
    	this.setEndTime(end);
		double posX = this.user.func_226277_ct_();
		// For a player the circle sits 5 above func_226278_cu_; for others it sits half of
		// func_213302_cg above it, e.g. 1.0 for a height of 2.0.
		double posY = entityLiving instanceof PlayerEntity ? this.user.func_226278_cu_() + 5 : this.user.func_226278_cu_() + (double)this.user.func_213302_cg() / 2.0D;
		double posZ = this.user.func_226281_cx_();
        this.func_70080_a(posX, posY, posZ, this.user.field_70177_z, this.user.field_70125_A);
    }
    
    protected void func_70088_a()
    {
    	this.field_70180_af.func_187214_a(CIRCLE_SIZE, new Float(0));
    	this.field_70180_af.func_187214_a(CIRCLE_TYPE, new Integer(0));
    	this.field_70180_af.func_187214_a(END_TIME, new Integer(0));
    	this.field_70180_af.func_187214_a(ANIMATION_COUNT, new Integer(0));
    	this.field_70180_af.func_187214_a(m212, new Integer(0));
    }
    
    public boolean func_70067_L()
    {
        return false;
    }
    
    public void func_70071_h_()
    {
    	// On the server, a circle with no user ends at once.
    	if(!this.field_70170_p.field_72995_K && this.user == null)
    	{
    		this.func_241204_bJ_();
    	}
    	else
    	{
    		super.func_70071_h_();
    		
    		if(this.field_70173_aa <= this.lastTime)
    		{
    			return;
    		}
    		
    		if(!this.field_70170_p.field_72995_K)
    		{
    			// Uses the previously handled tick, so the count lags field_70173_aa by one: at
    			// tick 1 it is 0.
    			this.setAnimationCount(this.lastTime);
    		}
    		
    		// A negative END_TIME turns this limit off, but the 100-tick cap below still applies.
    		if(this.getEndTime() < this.field_70173_aa && this.getEndTime() >= 0)
    		{
    			if(!this.field_70170_p.field_72995_K)
    			{
    				this.func_241204_bJ_();
    			}
    		}
    		
    		// Fires only on tick 15, only on the server, and only with both user and target set;
    		// the lastTime guard stops it from firing twice.
    		if(this.field_70173_aa == 15)
    		{
    			if(this.user != null && this.target != null)
    			{
    				if(!this.field_70170_p.field_72995_K)
    				{
        				EntityGhasteerBeam solarBeam = new EntityGhasteerBeam(this.field_70170_p, this.user, this.target, this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)Math.PI, (float)(Math.PI / 2), 80);
            			solarBeam.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
            			solarBeam.setYaw((float)Math.PI);
            			solarBeam.setPitch((float)(Math.PI / 2));
                        this.field_70170_p.func_217376_c(solarBeam);
    				}
    			}
    		}
    		
    		if(this.target != null)
    		{
    			if(!this.target.func_70089_S())
    			{
    				this.func_241204_bJ_();
    			}
    		}
    		
    		if(this.field_70173_aa > 100)
    		{
    			this.func_241204_bJ_();
    		}
    		
    		// Grow phase: counts 0 through 4 give sizes 0, 0.2, 0.4, 0.6 and 0.8.
    		if(this.getAnimationCount() < 5)
    		{
    			this.setCircleSize((float)this.getAnimationCount() / 5.0F);
    		}
    		else
    		{
    			float endTime = this.getEndTime();
        		
        		if(this.getCircleType() < 16)
        		{
        			if(this.target != null)
        			{
            			if(this.target.func_70089_S())
            			{
            				// Shrink phase for types below 16. With END_TIME 40 and count 20 the
            				// size is 0.5, and it reaches 0 at count 40, where the circle ends.
            				// Types 16 and up, or a circle with no target, keep their last size.
            				this.setCircleSize((endTime - (float)this.getAnimationCount()) / endTime);
            			}
            			else
            			{
                    		this.setCircleSize((endTime + this.getAnimationCount()) / endTime);
            			}
            			if(this.getCircleSize() <= 0)
            			{
            				this.func_241204_bJ_();
            			}
        			}
        		}
    		}
    		
    		if(this.user != null)
    		{
    			this.field_70177_z = this.user.field_70759_as;
    			this.field_70125_A = this.user.field_70125_A;
    			
    			// Takes on the user's rotation, and moves onto the target only while
    			// target.canUpdate() is false.
    			if(this.target != null && !this.target.canUpdate())
    			{
        			this.func_70107_b(this.target.func_226277_ct_(), this.target.func_226278_cu_(), this.target.func_226281_cx_());
    			}
    		}
    		
    		// A single ±360 step, so only angles within one extra turn are brought back into
    		// range: 190 becomes -170.
    		if(this.field_70177_z > 180F) 
    		{
    			this.field_70177_z -= 360F; 
    		}
    		if(this.field_70177_z < -180F)
    		{
    			this.field_70177_z += 360F;
    		}
    		
    		if(this.field_70125_A > 180F)
    		{
    			this.field_70125_A -= 360F;
    		}
    		if(this.field_70125_A < -180F)
    		{
    			this.field_70125_A += 360F; 
    		}
    		
    		this.func_70101_b(this.field_70177_z, this.field_70125_A);
    			
    		if(this.field_70173_aa > this.lastTime)
    		{
    			this.lastTime = this.field_70173_aa;
    		}
    	}
    }
    
	public void setCircleSize(float size)
	{
		this.field_70180_af.func_187227_b(CIRCLE_SIZE, size);
	}
	
	public float getCircleSize()
	{
		return this.field_70180_af.func_187225_a(CIRCLE_SIZE);
	}
	
	public void setCircleType(int type)
	{
		this.field_70180_af.func_187227_b(CIRCLE_TYPE, type);
	}
	
	public int getCircleType()
	{
		return this.field_70180_af.func_187225_a(CIRCLE_TYPE);
	}
	
	public void setEndTime(int time)
	{
		this.field_70180_af.func_187227_b(END_TIME, time);
	}
	
	public int getEndTime()
	{
		return this.field_70180_af.func_187225_a(END_TIME);
	}
	
	public void setAnimationCount(int time)
	{
		this.field_70180_af.func_187227_b(ANIMATION_COUNT, time);
	}
	
	public int getAnimationCount()
	{
		return this.field_70180_af.func_187225_a(ANIMATION_COUNT);
	}
	
  	/**
  	 * Nothing is read or written here, so user, target, count and lastTime are not kept across
  	 * saves.
  	 */
  	protected void func_70037_a(CompoundNBT compound)
  	{
  	
  	}
  	
  	protected void func_213281_b(CompoundNBT compound)
  	{

  	}
    
    public IPacket<?> func_213297_N()
    {
        // Builds the spawn packet through Forge's NetworkHooks for this plain Entity subclass.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
