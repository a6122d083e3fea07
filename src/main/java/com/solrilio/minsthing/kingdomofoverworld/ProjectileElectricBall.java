package com.solrilio.minsthing.kingdomofoverworld;

import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Projectile built on EntityProjectile that the scientist's tesla mode fires three at a time. On
 * the side where field_72995_K is false, a hit deals 8 damage attributed to shootingEntity when it
 * is set, and the ball is then removed whether or not an entity was hit. Each tick it turns
 * field_70177_z by 20, copies that into field_70125_A, and trails two particles. It removes itself
 * once existence passes 200. A synced byte flag marks it invulnerable and also switches
 * getMotionFactor to 0.73.
 */
public class ProjectileElectricBall extends EntityProjectile
{
	/**
	 * Counted up in func_70071_h_; past 200 the ball removes itself.
	 */
	public int existence;
	/**
	 * Sync key holding 0 or 1: func_70088_a registers it with 0, func_184224_h writes it, and
	 * func_190530_aW reads it.
	 */
	private static DataParameter<Byte> INVULNERABLE_FLAG = EntityDataManager.func_187226_a(ProjectileElectricBall.class, DataSerializers.field_187191_a);

	public ProjectileElectricBall(EntityType<? extends Entity> entityTypeIn, World worldIn) 
	{
		super(entityTypeIn, worldIn);
	}
	
	/**
	 * EntityScientist passes its aimed offsets dX, dY and dZ, with Gaussian spread already added
	 * to x and z, as the three acceleration values.
	 */
	public ProjectileElectricBall(EntityType<? extends Entity> entityTypeIn, World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ)
    {
        super(entityTypeIn, worldIn, shooter, accelX, accelY, accelZ);
    }

    @Override
    protected void onEntityHit(EntityRayTraceResult result)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.func_216348_a() != null)
            {
                // The damage call sits inside the condition, so with a null shootingEntity the hit
                // deals nothing.
                if(this.shootingEntity != null && result.func_216348_a().func_70097_a(DamageSource.func_76358_a(this.shootingEntity), 8) && !result.func_216348_a().func_70089_S())
                {
                }
                if(result.func_216348_a() instanceof LivingEntity)
                {
                	
                }
            }
            // This is reached for every impact processed on that side, with or without an entity.
            this.func_241204_bJ_();
        }
    }
    
    @Override
    public void func_70071_h_()
    {
    	super.func_70071_h_();
    	// Yaw grows by 20 per tick, a full turn every 18 ticks, and the value is never wrapped;
    	// field_70125_A gets the same number.
    	float rotation = this.field_70177_z + 20.0F;
    	this.field_70177_z = rotation;
    	this.field_70125_A = rotation;
    	float base = 0.25F;
    	float far = base + 0.4F;
    	// The two particles sit 0.25 and 0.65 motion-lengths behind the ball, raised by 0.09, and
    	// move with its motion.
    	this.field_70170_p.func_195594_a(ParticleTypes.field_197622_o, func_226277_ct_() - this.func_213322_ci().func_82615_a() * base, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * base + 0.09D, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * base, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
    	this.field_70170_p.func_195594_a(ParticleTypes.field_197622_o, func_226277_ct_() - this.func_213322_ci().func_82615_a() * far, this.func_226278_cu_() - this.func_213322_ci().func_82617_b() * far + 0.09D, this.func_226281_cx_() - this.func_213322_ci().func_82616_c() * far, this.func_213322_ci().func_82615_a(), this.func_213322_ci().func_82617_b(), this.func_213322_ci().func_82616_c());
    	this.existence++;
		if(this.existence > 200)
		{
			this.func_241204_bJ_();
		}
    }
    
    @Override
    public float getMotionFactor()
    {
        // Returns 0.73 only while INVULNERABLE_FLAG is 1, and otherwise whatever EntityProjectile
        // returns.
        return this.func_190530_aW() ? 0.73F : super.getMotionFactor();
    }
    
    /**
     * Raised from the base's 60 ticks, so the existence count above decides the end.
     */
    @Override
    public int getLifespan()
    {
        return 200;
    }
    
    @Override
	public boolean func_70067_L() 
	{
		return false;
	}
    
    protected void func_70088_a()
    {
        this.field_70180_af.func_187214_a(ProjectileElectricBall.INVULNERABLE_FLAG, (byte)0);
    }
   
    @Override
    public boolean func_190530_aW()
    {
        // Only the value 1 counts as set; the setter below writes nothing but 0 or 1.
        return this.field_70180_af.func_187225_a(ProjectileElectricBall.INVULNERABLE_FLAG) == 1;
    }

    public void func_184224_h(boolean invulnerable)
    {
        this.field_70180_af.func_187227_b(ProjectileElectricBall.INVULNERABLE_FLAG, (byte)(invulnerable ? 1 : 0));
    }

    @Override
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

	@Override
	protected void func_70037_a(CompoundNBT compound) 
	{
		
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) 
	{
		
	}
	

}
