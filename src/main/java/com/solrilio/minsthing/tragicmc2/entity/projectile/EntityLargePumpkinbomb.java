/*
 * Defines a thrown bomb on ThrowableEntity that is pushed by a fixed acceleration each tick. It
 * damages and applies an effect to what it hits, and scatters EntityPumpkinbomb entities when it
 * bursts. On impact, func_70227_a spawns 6 to 13 bombs and an explosion if there is an owner.
 * After 60 ticks counted in airTicks, func_70071_h_ instead launches 4 to 11 bombs outward.
 * Touching water also calls func_241204_bJ_. Its own func_70071_h_ changes the velocity before
 * handing over to the ThrowableEntity tick.
 */
package com.solrilio.minsthing.tragicmc2.entity.projectile;

import com.solrilio.minsthing.entity.ModEntityType;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityLargePumpkinbomb extends ThrowableEntity
{
	/**
	 * Counts only ticks where func_233570_aj_ is false. It is never reset, so air time before and
	 * after a landing adds up toward 60.
	 */
	private int airTicks;
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	
	public EntityLargePumpkinbomb(EntityType<? extends ThrowableEntity> type, World worldIn)
	{
		super(type, worldIn);
	}
	
	public EntityLargePumpkinbomb(World worldIn, LivingEntity livingEntityIn, double accelX, double accelY, double accelZ)
	{
		super(ModEntityType.LARGE_PUMPKIN_BOMB.get(), livingEntityIn, worldIn);
		
		// Normalises the direction to length 0.1. For example, (3, 4, 0) has length 5 and becomes
		// (0.06, 0.08, 0). A zero vector leaves all three at 0.0, so the bomb gets no push.
		double length = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
		if (length != 0.0D) 
		{
			this.accelerationX = accelX / length * 0.1D;
			this.accelerationY = accelY / length * 0.1D;
			this.accelerationZ = accelZ / length * 0.1D;
		}
	}
	
	@Override
	protected float func_70185_h()
	{
		// Returns 0.06 while func_233570_aj_ is false and 0 otherwise.
		return this.func_233570_aj_() ? 0.0F : 0.06F;
	}
	
	@Override
	protected void func_213868_a(EntityRayTraceResult result)
	{
		if (result.func_216348_a() != null)
		{
			// The 5 damage goes to any entity hit, the owner included, and only the effect below
			// skips the owner. Its duration is 200 + nextInt(160), so 200 to 359 ticks.
			result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 5);
			if(result.func_216348_a() instanceof LivingEntity)
			{
				if(result.func_216348_a() != this.func_234616_v_())
				{
					((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_82731_v, 200 + this.field_70146_Z.nextInt(160)));
				}
			}
		}
	}
	
	@Override
	protected void func_70227_a(RayTraceResult result)
	{
		super.func_70227_a(result);
		
		// Particles are made where field_72995_K is true. Spawning bombs, the explosion and
		// func_241204_bJ_ happen on the other side.
		if(this.field_70170_p.field_72995_K)
		{
			// Runs six times (0 through 5). Each velocity component is a Gaussian shifted by -0.4
			// and scaled by 0.2, so the spread leans toward negative directions.
			for(int i = 0; i <= 5; ++i)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 
						(this.field_70146_Z.nextGaussian() - 0.4D) * 0.2D, (this.field_70146_Z.nextGaussian() - 0.4D) * 0.2D, (this.field_70146_Z.nextGaussian() - 0.4D) * 0.2D);
			}
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
		}
		else
		{
			// nextInt(8) + 6 gives 6 to 13 bombs.
			int i = this.field_70146_Z.nextInt(8) + 6;
			// With no owner, neither bombs nor an explosion are made, but func_241204_bJ_ below is
			// still called.
			if (this.func_234616_v_() != null)
			{
				for (int l = 0; l < i; ++l) 
				{
					EntityPumpkinbomb bomb = new EntityPumpkinbomb(this.field_70170_p, (LivingEntity) this.func_234616_v_());
					// Each bomb goes one block above, with X and Z each shifted by func_76136_a
					// using bounds -4 and 4.
					bomb.func_70107_b(this.func_226277_ct_() + MathHelper.func_76136_a(this.field_70146_Z, -4, 4), this.func_226278_cu_() + 1.0D, this.func_226281_cx_() + MathHelper.func_76136_a(this.field_70146_Z, -4, 4));
					this.field_70170_p.func_217376_c(bomb);
				}
				
		        // Blocks are destroyed only when Forge's mob-griefing event allows it; otherwise
		        // Explosion.Mode.NONE is used.
		        Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
		        // Strength is 2.5 + nextFloat() * 0.5, so from 2.5 up to but not including 3.0.
		        this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 2.5F + this.field_70146_Z.nextFloat() * 0.5F, mode);
			}
			this.func_241204_bJ_();
		}
	}
	
	@Override
	public void func_70071_h_()
	{
        // Water calls func_241204_bJ_, but the rest of this method still runs for the current
        // tick.
        if (this.func_70090_H())
        {
			for(int j = 0; j < 5; ++j)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}

			this.func_184185_a(SoundEvents.field_187646_bt, 0.4F, 0.4F);
			this.func_241204_bJ_();
        }
		if(!this.func_233570_aj_())
		{
			++this.airTicks;
			
			for(int i = 0; i < 4; ++i)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}
			
			for(int j = 0; j < 5; ++j)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}
		}
		
		// The timed burst launches nextInt(8) + 4 bombs, so 4 to 11. The sound and particle play
		// on both sides.
		if(this.airTicks >= 60)
		{
			int i = this.field_70146_Z.nextInt(8) + 4;
			this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			this.func_184185_a(SoundEvents.field_187594_A, 0.4F, 0.4F);
			for(int j = 0; j < i; ++j)
			{
				// Adding and then subtracting this bomb's own coordinate leaves only the
				// func_76136_a result, with bounds -4 and 4, or 0 and 6 for y1. The same three
				// values go in as both position and acceleration, and the position is then reset
				// to this bomb's.
				double x1 = MathHelper.func_76136_a(this.field_70146_Z, -4, 4) + this.func_226277_ct_() - this.func_226277_ct_();
				double y1 = MathHelper.func_76136_a(this.field_70146_Z, 0, 6) + this.func_226278_cu_() - this.func_226278_cu_();
				double z1 = MathHelper.func_76136_a(this.field_70146_Z, -4, 4) + this.func_226281_cx_() - this.func_226281_cx_();
				if (this.func_234616_v_() != null && !this.field_70170_p.field_72995_K)
				{
					EntityPumpkinbomb bomb = new EntityPumpkinbomb(this.field_70170_p, x1, y1, z1, x1, y1, z1);
					bomb.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
					// Each child is given this bomb's func_234616_v_ result, which is non-null
					// here because of the check above.
					bomb.func_212361_a(this.func_234616_v_());
					this.field_70170_p.func_217376_c(bomb);
				}
			}
			
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_241204_bJ_();
			}
		}
		
		// Past 60 air ticks, func_241204_bJ_ is called again on each later tick where
		// field_72995_K is false.
		if(this.airTicks > 60)
		{
			if(!this.field_70170_p.field_72995_K)
			{
				this.func_241204_bJ_();
			}
		}
		
        Vector3d vector3d = this.func_213322_ci();

        float f1 = 0.95F;
        // Velocity gets the acceleration added, then is scaled by 0.95. For example, (0, 0, 0)
        // with acceleration (0.06, 0.08, 0) becomes (0.057, 0.076, 0). This is set before
        // super.func_70071_h_ is called.
        this.func_213317_d(vector3d.func_72441_c(this.accelerationX, this.accelerationY, this.accelerationZ).func_186678_a(f1));
		
		super.func_70071_h_();
	}
	
	@Override
	public void func_70100_b_(PlayerEntity entityIn)
	{
		// A touching player gets func_70015_d with nextInt(4) + 2, so 2 to 5.
		entityIn.func_70015_d(this.field_70146_Z.nextInt(4) + 2);
	}

	@Override
	protected void func_70088_a()
	{
		
	}
	
    public IPacket<?> func_213297_N() 
    {
    	// Uses Forge's NetworkHooks spawn packet for this entity.
    	return NetworkHooks.getEntitySpawningPacket(this);
    }
}
