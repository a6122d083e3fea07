/*
 * A beam that stays on an EntityMagicCircle: after a 20-tick delay it damages living entities
 * around it each tick and recomputes a 20-block end point from synced yaw and pitch. It turns off
 * when the circle dies or its duration passes, and is removed once its fade timer runs down, or at
 * once if the caster dies. Yaw, pitch, duration and caster id live in synced data, so a client
 * copy without the caster, target and circle references can still find its caster on its first
 * tick.
 */
package com.solrilio.minsthing.entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityGhasteerBeam extends Entity
{	
	/**
	 * Beam length in blocks; calculateEndPos puts the end point this far from the beam's position.
	 */
	private final double RADIUS = 20;
	public LivingEntity caster;
	public EntityMagicCircle circle;
	public LivingEntity target;
	public double endPosX, endPosY, endPosZ;
	public double collidePosX, collidePosY, collidePosZ;
	/**
	 * Fade timer, raised each tick while on after tick 20 and lowered otherwise; once on is false
	 * and it reads zero, the beam calls func_241204_bJ_.
	 */
	public ControlledAnimation appear = new ControlledAnimation(3);
	public boolean on = true;
	public Direction blockSide = null;
	private static final DataParameter<Float> YAW = EntityDataManager.func_187226_a(EntityGhasteerBeam.class, DataSerializers.field_187193_c);
	private static final DataParameter<Float> PITCH = EntityDataManager.func_187226_a(EntityGhasteerBeam.class, DataSerializers.field_187193_c);
	private static final DataParameter<Integer> DURATION = EntityDataManager.func_187226_a(EntityGhasteerBeam.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> HAS_PLAYER = EntityDataManager.func_187226_a(EntityGhasteerBeam.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> CASTER = EntityDataManager.func_187226_a(EntityGhasteerBeam.class, DataSerializers.field_187192_b);
	
	public EntityGhasteerBeam(EntityType<?> entityTypeIn, World worldIn)
	{
		super(entityTypeIn, worldIn);
		this.field_70158_ak = true;
	}
	
	/**
	 * Synced values are set before calculateEndPos so the end point uses the given yaw and pitch.
	 * On the server caster must not be null, since its numeric id is written for clients.
	 */
	public EntityGhasteerBeam(World world, LivingEntity caster, LivingEntity target, EntityMagicCircle circle, double x, double y, double z, float yaw, float pitch, int duration)
	{
		this(ModEntityType.GHASTEER_BEAM.get(), world);
		this.caster = caster;
		this.circle = circle;
		this.target = target;
		this.setYaw(yaw);
		this.setPitch(pitch);
		this.setDuration(duration);
		this.func_70107_b(x, y, z);
		calculateEndPos();
		if(!world.field_72995_K)
		{
			this.setCasterID(caster.func_145782_y());
		}
	}

	public void func_70071_h_() 
	{
		super.func_70071_h_();
		
		// The client copy has none of the constructor's references, so on its first tick it looks
		// the caster up by the synced id; an id with no entity leaves caster null.
		if(this.field_70173_aa == 1 && this.field_70170_p.field_72995_K)
		{
			this.caster = (LivingEntity) this.field_70170_p.func_73045_a(this.getCasterID());
		}
		
		// This check runs before the timer update, so removal comes one tick after the timer
		// reaches zero.
		if(!this.on && this.appear.getTimer() == 0)
		{
			this.func_241204_bJ_();
		}
		
		if(this.on && this.field_70173_aa > 20)
		{
			this.appear.increaseTimer();
		}
		else
		{
			this.appear.decreaseTimer();
		}
		
		if(this.caster != null && !this.caster.func_70089_S())
		{
			this.func_241204_bJ_();
		}
		
		// circle is set only by the second constructor, so an instance without it deals no damage.
		// After tick 20, each living entity other than the caster in the beam's box grown by 4 on
		// every side takes 3.5 plus its field_233826_i_ value each tick; a value of 10 gives 13.5.
		// Players with field_75098_d set are spared.
		if(this.circle != null)
		{
			List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(4, 4, 4));
			for (Entity entity : list) 
	        {
				if(entity != caster)
				{
					if(entity instanceof LivingEntity)
					{
						LivingEntity living = (LivingEntity) entity;
						if(this.field_70173_aa > 20)
						{
							if(living instanceof PlayerEntity)
							{
								PlayerEntity player = (PlayerEntity) living;
								if(!player.field_71075_bZ.field_75098_d)
								{
									float armor = (float) player.func_233637_b_(Attributes.field_233826_i_);
									player.func_70097_a(DamageSource.func_76358_a(this.caster), 3.5F + armor);
								}
							}
							else
							{
								float armor = (float) living.func_233637_b_(Attributes.field_233826_i_);
								living.func_70097_a(DamageSource.func_76358_a(this.caster), 3.5F + armor);
							}
						}
					}
				}
			}
		}
		
		// The beam moves to the circle's position each tick and turns off once the circle stops
		// being alive.
		if(this.circle != null)
		{
			if(!this.circle.func_70089_S())
			{
				this.on = false;
			}
			this.func_70107_b(this.circle.func_226277_ct_(), this.circle.func_226278_cu_(), this.circle.func_226281_cx_());
		}
		
		if(this.field_70173_aa > 20)
		{
			this.calculateEndPos();
			if(this.blockSide != null)
			{
				this.spawnExplosionParticles(2);
			}
		}
		
		// Duration counts from tick 20: with a duration of 60 the beam turns off once
		// field_70173_aa reaches 81, then fades out.
		if(this.field_70173_aa - 20 > this.getDuration())
		{
			this.on = false;
		}
	}
	
    /**
     * With amount 2, two particles leave in random horizontal directions at speed 0.1 with an
     * upward speed of up to 0.08, plus one still particle, since amount / 2 is 1.
     */
    private void spawnExplosionParticles(int amount)
    {
        for (int i = 0; i < amount; ++i)
        {
        	float velocity = 0.1F;
        	float yaw = (float) ((field_70146_Z.nextFloat() * 2F) * Math.PI);
            float motionY = field_70146_Z.nextFloat() * 0.08F;
            float motionX = velocity * MathHelper.func_76134_b(yaw);
            float motionZ = velocity * MathHelper.func_76126_a(yaw);
            this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, collidePosX, collidePosY + 0.1D, collidePosZ, motionX, motionY, motionZ);
        }
        
        for (int i = 0; i < amount / 2; ++i)
        {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197595_F, collidePosX, collidePosY + 0.1D, collidePosZ, 0, 0, 0);
        }
    }
	
	protected void func_70088_a()
	{
		this.func_184212_Q().func_187214_a(YAW, 0F);
		this.func_184212_Q().func_187214_a(PITCH, 0F);
		this.func_184212_Q().func_187214_a(DURATION, 0);
		this.func_184212_Q().func_187214_a(HAS_PLAYER, false);
		// A caster id of -1 stands until the server constructor writes the real one.
		this.func_184212_Q().func_187214_a(CASTER, -1);
	}
	
	public float getYaw() 
	{
	    return this.func_184212_Q().func_187225_a(YAW).floatValue();
	}
	
	public void setYaw(float yaw) 
	{
	    this.func_184212_Q().func_187227_b(YAW, Float.valueOf(yaw));
	}
	
	public float getPitch() 
	{
	    return this.func_184212_Q().func_187225_a(PITCH).floatValue();
	}
	
	public void setPitch(float pitch) 
	{
	    this.func_184212_Q().func_187227_b(PITCH, Float.valueOf(pitch));
	}
	
	public int getDuration() 
	{
		return this.func_184212_Q().func_187225_a(DURATION).intValue();
	}
	
	public void setDuration(int duration) 
	{
	    this.func_184212_Q().func_187227_b(DURATION, Integer.valueOf(duration));
	}
	
	public boolean getHasPlayer() 
	{
		return this.func_184212_Q().func_187225_a(HAS_PLAYER).booleanValue();
	}
	
	public void setHasPlayer(boolean player) 
	{
	    this.func_184212_Q().func_187227_b(HAS_PLAYER, Boolean.valueOf(player));
	}
	
	public int getCasterID() 
	{
		return this.func_184212_Q().func_187225_a(CASTER);
	}
	
	public void setCasterID(int id) 
	{
	    this.func_184212_Q().func_187227_b(CASTER, Integer.valueOf(id));
	}
	
	private void calculateEndPos()
	{
		// Yaw and pitch go straight into Math.cos and Math.sin, so they are radians here; yaw 0
		// and pitch 0 put the end 20 blocks along +X at the same height, and positive pitch raises
		// it.
		endPosX = this.func_226277_ct_() + RADIUS * Math.cos(this.getYaw()) * Math.cos(this.getPitch());
		endPosZ = this.func_226281_cx_() + RADIUS * Math.sin(this.getYaw()) * Math.cos(this.getPitch());
		endPosY = this.func_226278_cu_() + RADIUS * Math.sin(this.getPitch());
	}
	
	public boolean func_70067_L()
	{
		return false;
	}
	
    public boolean func_70104_M()
    {
        return false;
    }
    
    public boolean func_70112_a(double distance)
    {
        // Any distance argument below 1024 counts as in range.
        return distance < 1024.0D;
    }

	/**
	 * Both NBT hooks are empty, so none of the beam's values or references are saved or loaded.
	 */
	protected void func_70037_a(CompoundNBT compound)
	{
	}

	protected void func_213281_b(CompoundNBT compound) 
	{
	}

	public IPacket<?> func_213297_N()
	{
		// Uses Forge's spawning packet so the client builds its own copy of this entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
