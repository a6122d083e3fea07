/*
 * Provides shared movement and hit handling for accelerating projectiles as an Entity subclass.
 * Each func_70071_h_ ray-traces ahead, using func_230298_a_ as the entity filter. Portal and end
 * gateway blocks are handled directly. Other hits, unless Forge's onProjectileImpact cancels them,
 * go to onImpact, which splits them into onEntityHit and func_230299_a_ for subclasses. It then
 * moves by the current velocity, adds acceleration scaled by getMotionFactor, emits getParticle,
 * and calls func_241204_bJ_ once func_70173_aa passes getLifespan.
 */
package com.solrilio.minsthing.tragicmc2.entity.projectile;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.network.IPacket;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.EndGatewayTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class EntityProjectile extends Entity
{
	/**
	 * The per-tick push, stored with length 0.1 by the constructors that take a direction. The
	 * first constructor leaves these at 0.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
	/**
	 * Set only by the shooter constructor. When null, func_230298_a_ excludes nothing on its
	 * account.
	 */
	public LivingEntity shootingEntity;
	/**
	 * Raised once at the start of each func_70071_h_, and subclasses read it for timed effects.
	 */
	protected int ticksInAir;
	
	public EntityProjectile(EntityType<? extends Entity> type, World worldIn)
	{
		super(type, worldIn);
	}
	
	public EntityProjectile(EntityType<? extends Entity> entityTypeIn, World world, double posX, double posY, double posZ, double accelX, double accelY, double accelZ)
	{
		super(entityTypeIn, world);
		this.func_70012_b(posX, posY, posZ, this.field_70177_z, this.field_70125_A);
	    this.func_70107_b(posX, posY, posZ);
	    // Scales the given direction to length 0.1. For example, (0, 0, 2) becomes (0, 0, 0.1).
	    double length = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
	    this.accelerationX = accelX / length * 0.1D;
	    this.accelerationY = accelY / length * 0.1D;
	    this.accelerationZ = accelZ / length * 0.1D;
	}
	
	public EntityProjectile(EntityType<? extends Entity> entityTypeIn, World world, LivingEntity shooter, double accelX, double accelY, double accelZ)
	{
		super(entityTypeIn, world);
		this.shootingEntity = shooter;
		// Starts at the shooter's position and facing, with velocity zeroed below, so speed comes
		// only from acceleration.
		this.func_70012_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), shooter.field_70177_z, shooter.field_70125_A);
		this.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
		this.func_213293_j(0.0D, 0.0D, 0.0D);
		// Gaussian noise with standard deviation 0.4 is added to each component before
		// normalising. The aim spreads at random while the push stays at length 0.1.
		accelX += this.field_70146_Z.nextGaussian() * 0.4D;
		accelY += this.field_70146_Z.nextGaussian() * 0.4D;
		accelZ += this.field_70146_Z.nextGaussian() * 0.4D;
	    double length = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
	    this.accelerationX = accelX / length * 0.1D;
	    this.accelerationY = accelY / length * 0.1D;
	    this.accelerationZ = accelZ / length * 0.1D;
	}
	
	@Override
	public void onAddedToWorld()
	{
		super.onAddedToWorld();
	}
	
	@Override
	protected void func_70088_a()
	{
		
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean func_70112_a(double distance)
	{
		// d0 is func_72320_b × 4 × 64 and is compared squared. For example, func_72320_b of 1
		// gives d0 256, so distance must be below 65536.
		double d0 = this.func_174813_aQ().func_72320_b() * 4.0D;
		d0 = d0 * 64.0D;
		return distance < d0 * d0;
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70030_z();
		++this.ticksInAir;
		
		RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
		boolean flag = false;
		if (raytraceresult.func_216346_c() == RayTraceResult.Type.BLOCK)
		{
			BlockPos blockpos = ((BlockRayTraceResult)raytraceresult).func_216350_a();
			BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
			// Portal blocks call func_181015_d and end gateways may teleport. Both set flag, so
			// neither reaches onImpact.
			if(blockstate.func_203425_a(Blocks.field_150427_aO))
			{
				this.func_181015_d(blockpos);
				flag = true;
			}
			else if(blockstate.func_203425_a(Blocks.field_185775_db))
			{
				TileEntity tileentity = this.field_70170_p.func_175625_s(blockpos);
				if (tileentity instanceof EndGatewayTileEntity && EndGatewayTileEntity.func_242690_a(this))
				{
					((EndGatewayTileEntity)tileentity).func_195496_a(this);
				}
				flag = true;
			}
		}
		
		// onImpact runs only for a BLOCK or ENTITY result that is not a portal or gateway and that
		// Forge's onProjectileImpact did not cancel by returning true.
		if(raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !flag && !ForgeEventFactory.onProjectileImpact(this, raytraceresult))
		{
			this.onImpact(raytraceresult);
		}
		
		this.func_145775_I();
		Vector3d vector3d = this.func_213322_ci();
		// The next position uses the velocity from before this tick's acceleration, so the push
		// shows only from the following tick.
		double nextX = this.func_226277_ct_() + vector3d.field_72450_a;
		double nextY = this.func_226278_cu_() + vector3d.field_72448_b;
		double nextZ = this.func_226281_cx_() + vector3d.field_72449_c;
		this.updatePitchAndYaw();
		
		// Subclasses choose the factor. In water it becomes 0.8, and four particles are placed a
		// quarter step back along the velocity.
		float motionFactor = getMotionFactor();
		
		if (this.func_70090_H())
		{
			for(int i = 0; i < 4; ++i)
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, nextX - vector3d.field_72450_a * 0.25D, nextY - vector3d.field_72448_b * 0.25D, nextZ - vector3d.field_72449_c * 0.25D, vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
			}
			motionFactor = 0.8F;
		}
		
		// The factor scales only the added push, not the existing velocity. For example,
		// acceleration (0, 0, 0.1) at 0.95 adds 0.095 per tick.
		this.func_213293_j(this.func_213322_ci().func_82615_a() + this.accelerationX * motionFactor, this.func_213322_ci().func_82617_b() + this.accelerationY * motionFactor, this.func_213322_ci().func_82616_c() + this.accelerationZ * motionFactor);
		// The particle goes a quarter of func_213302_cg above the current position, not the next
		// one.
		this.field_70170_p.func_195594_a(this.getParticle(), this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 4F, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
		this.func_70107_b(nextX, nextY, nextZ);
		
		// With the default lifespan of 60, func_241204_bJ_ is called from tick 61 on.
		if(this.field_70173_aa > this.getLifespan())
		{
			this.func_241204_bJ_();
		}
	}
	
	protected BasicParticleType getParticle()
	{
		return ParticleTypes.field_197601_L;
	}
	
	public float getMotionFactor()
	{
		return 0.95F;
	}
	
	protected void onImpact(RayTraceResult traceResult)
	{
		// Only ENTITY and BLOCK results are dispatched, and other types do nothing.
		RayTraceResult.Type type = traceResult.func_216346_c();
		if(type == RayTraceResult.Type.ENTITY)
		{
			this.onEntityHit((EntityRayTraceResult)traceResult);
		} 
		else if(type == RayTraceResult.Type.BLOCK)
		{
			this.func_230299_a_((BlockRayTraceResult)traceResult);
		}
	}
	
	protected void onEntityHit(EntityRayTraceResult traceResult)
	{
	
	}
	
	protected void func_230299_a_(BlockRayTraceResult traceResult)
	{
		
	}
	
	@Override
	public boolean func_70067_L()
	{
		return true;
	}
	
	@Override
	public float func_70111_Y()
	{
		return 1.0F;
	}
	
	public boolean canBeDeflected()
	{
		return false;
	}
	
	@Override
	public float func_70013_c()
	{
		return 1.0F;
	}
	
	public int getLifespan()
	{
		// Compared with a strict greater-than against func_70173_aa in func_70071_h_, so
		// subclasses override this to live longer or shorter.
		return 60;
	}
	
	protected void updatePitchAndYaw()
	{
		Vector3d vector3d = this.func_213322_ci();
		float f = MathHelper.func_76133_a(func_213296_b(vector3d));
		// The angles come from func_181159_b of the velocity, converted from radians to degrees,
		// then blended from the previous rotation by func_234614_e_.
		this.field_70125_A = func_234614_e_(this.field_70127_C, (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI)));
		this.field_70177_z = func_234614_e_(this.field_70126_B, (float)(MathHelper.func_181159_b(vector3d.field_72450_a, vector3d.field_72449_c) * (double)(180F / (float)Math.PI)));
	}
	
	/**
	 * Shifts prevRotation by whole turns until it lies within 180 degrees of newRotation. For
	 * example, prev 350 and new 10 shifts prev to -10, and then 0.2, -10 and 10 go to
	 * func_219799_g.
	 */
	protected static float func_234614_e_(float prevRotation, float newRotation) 
	{
		while(newRotation - prevRotation < -180.0F) 
		{
			prevRotation -= 360.0F;
		}
		while(newRotation - prevRotation >= 180.0F) 
		{
			prevRotation += 360.0F;
		}
		return MathHelper.func_219799_g(0.2F, prevRotation, newRotation);
	}
	
	/**
	 * Accepts entities where func_175149_v is false and func_70089_S and func_70067_L are true. It
	 * rejects those for which shootingEntity's func_184223_x returns true.
	 */
	protected boolean func_230298_a_(Entity entityIn) 
	{
		if (!entityIn.func_175149_v() && entityIn.func_70089_S() && entityIn.func_70067_L()) 
		{
			Entity entity = this.shootingEntity;
			return entity == null || !entity.func_184223_x(entityIn);
		} 
		else 
		{
			return false;
		}
	}
	
    public IPacket<?> func_213297_N() 
    {
    	return NetworkHooks.getEntitySpawningPacket(this);
    }
}
