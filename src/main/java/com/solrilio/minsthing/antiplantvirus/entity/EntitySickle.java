/*
 * Projectile that flies under a fixed acceleration and damages and knocks back living entities it
 * hits, except APVEntityBug. On the server it also replaces blocks of eight listed materials with
 * air. The coordinate constructor scales the requested direction into the acceleration fields.
 * Each update then traces for a hit, moves by the current motion, and folds the acceleration and a
 * drag factor into the motion for the next update. It is removed after 60 updates in flight, after
 * any block hit, or on the server once its shooter is dead, and it never takes damage.
 */
package com.solrilio.minsthing.antiplantvirus.entity;

import com.solrilio.minsthing.antiplantvirus.entity.living.APVEntityBug;
import com.solrilio.minsthing.entity.MinsProjectileEntity;
import com.solrilio.minsthing.entity.ModEntityType;

import net.minecraft.block.BedBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntitySickle extends MinsProjectileEntity
{
	/**
	 * Added to the motion on every update. Only the coordinate constructor sets these, so an
	 * instance made with the two-argument constructor keeps zero acceleration and simply slows
	 * down.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;
    /**
     * Counts updates in flight. Once it passes 60 the removal call runs, so the sickle lasts at
     * most 61 updates.
     */
    private int ticksInAir = 0;

	public EntitySickle(EntityType<? extends MinsProjectileEntity> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
    /**
     * Scales the direction to length 0.1 whatever its size. For example, accel (3, 0, 4) has
     * length 5 and gives (0.06, 0, 0.08). A zero vector would divide by zero, so it is skipped and
     * the acceleration stays zero.
     */
    public EntitySickle(EntityType<? extends MinsProjectileEntity> type, World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
    {
        this(type, worldIn);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.func_226264_Z_();
        double length = (double)MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);

        if (length != 0.0D)
        {
            this.accelerationX = accelX / length * 0.1D;
            this.accelerationY = accelY / length * 0.1D;
            this.accelerationZ = accelZ / length * 0.1D;
        }
    }
    
    /**
     * Starts at the shooter's position and copies the shooter's two rotation fields. accel is the
     * raw direction, which the constructor above normalises.
     */
    public EntitySickle(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ)
    {
        this(ModEntityType.SICKLE.get(), worldIn, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ);
        this.setShooter(shooter);
        this.func_70101_b(shooter.field_70177_z, shooter.field_70125_A);
    }
	
	@Override
	protected void func_70088_a() 
	{
		
	}

    @Override
    public void func_70071_h_()
    {
        // Removed on the server once its shooter is dead
        if (!this.field_70170_p.field_72995_K && this.getShooter() != null && !this.getShooter().func_70089_S())
        {
            this.func_241204_bJ_();
        }
        else
        {
            super.func_70071_h_();
            this.ticksInAir++;
            if (this.ticksInAir > 60)
            {
            	this.func_241204_bJ_();
            }
            
            // Trail of four particles placed at 0, 1/4, 1/2 and 3/4 of this update's motion ahead
            // of the current position. Each drifts opposite the motion, with an extra 0.2 upward.
            for(int i = 0; i < 4; ++i) 
			{
				this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, this.func_226277_ct_() + this.func_213322_ci().func_82615_a() * (double)i / 4.0, this.func_226278_cu_() + this.func_213322_ci().func_82617_b() * (double)i / 4.0, this.func_226281_cx_() + this.func_213322_ci().func_82616_c() * (double)i / 4.0, -this.func_213322_ci().func_82615_a(), -this.func_213322_ci().func_82617_b() + 0.2D, -this.func_213322_ci().func_82616_c());
			}

            RayTraceResult raytraceresult = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);

            // onImpact runs only for a real hit that the Forge impact event did not cancel.
            if (raytraceresult.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, raytraceresult))
            {
                this.onImpact(raytraceresult);
            }

            // The next position comes from the motion before it is updated below, so new
            // acceleration only affects movement from the following update on.
            Vector3d vector3d = this.func_213322_ci();
            double nextX = this.func_226277_ct_() + vector3d.field_72450_a;
            double nextY = this.func_226278_cu_() + vector3d.field_72448_b;
            double nextZ = this.func_226281_cx_() + vector3d.field_72449_c;
            ProjectileHelper.func_188803_a(this, 0.2F);
            float f = this.getMotionFactor();

            if (this.func_70090_H())
            {
                for(int i = 0; i < 4; ++i)
                {
                    this.field_70170_p.func_195594_a(ParticleTypes.field_197612_e, nextX - vector3d.field_72450_a * 0.25D, nextY - vector3d.field_72448_b * 0.25D, nextZ - vector3d.field_72449_c * 0.25D, vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c);
                }

                // Replaces the usual factor while func_70090_H() holds, so the sickle slows harder
                // then.
                f = 0.8F;
            }

            // New motion = (old motion + acceleration) × f. With acceleration 0.1 and f 0.95,
            // speed settles where v = (v + 0.1) × 0.95, which is 1.9 blocks per update.
            this.func_213317_d(vector3d.func_72441_c(this.accelerationX, this.accelerationY, this.accelerationZ).func_186678_a((double)f));
            this.func_70107_b(nextX, nextY, nextZ);
        }
    }

    /**
     * Drag factor applied each update. A subclass can override it, but the 0.8 case in the update
     * ignores the override.
     */
    protected float getMotionFactor()
    {
        return 0.95F;
    }
    
    /**
     * Works on the server side only. It deals 8 damage with the shooter as source. Only if that
     * damage is accepted is the target's motion multiplied by 2.5 horizontally and 1.5 vertically,
     * so (0.2, 0.1, 0) becomes (0.5, 0.15, 0).
     */
    @Override
    protected void onEntityHit(EntityRayTraceResult result) 
    {
        if(!this.field_70170_p.field_72995_K && result.func_216348_a() != null)
        {
        	if (!(result.func_216348_a() instanceof APVEntityBug)) 
            {
            	if (result.func_216348_a() instanceof LivingEntity) 
            	{
            		if(result.func_216348_a().func_70097_a(DamageSource.func_76358_a((LivingEntity)this.getShooter()), 8.0F))
            		{
            			result.func_216348_a().func_213317_d(result.func_216348_a().func_213322_ci().func_216372_d(2.5D, 1.5D, 2.5D));
            		}
            	}
            }
        }
    }
    
    @Override
    protected void func_230299_a_(BlockRayTraceResult result) 
	{
		// Works on the server only. The sickle is removed after any block hit, whether or not the
		// block matched the list.
		if(!this.field_70170_p.field_72995_K) 
		{
			BlockPos pos = result.func_216350_a();
	        BlockState state = this.field_70170_p.func_180495_p(pos);
	        Block block = state.func_177230_c();
	        Material material = state.func_185904_a();
			// Beds and the Blocks.field_150486_ae block are excluded even when their material is
			// on the list.
			if(!(block instanceof BedBlock) && !(block == Blocks.field_150486_ae) && (material == Material.field_151575_d || material == Material.field_151593_r || material == Material.field_151569_G || material == Material.field_151585_k
						|| material == Material.field_151570_A || material == Material.field_151582_l || material == Material.field_151572_C || material == Material.field_151584_j)) 
			{
				Block.func_220075_c(state, this.field_70170_p, pos);
				// Plays the block's sound at the block centre, with volume (base + 1) / 8 and
				// pitch × 0.8. A base volume of 1.0 gives 0.25.
				this.field_70170_p.func_184134_a(pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, state.getSoundType(this.field_70170_p, pos, this).func_185845_c(), SoundCategory.BLOCKS, (state.getSoundType(this.field_70170_p, pos, this).func_185843_a() + 1.0F) / 8.0F, state.getSoundType(this.field_70170_p, pos, this).func_185847_b() * 0.8F, false);
				this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			}
			this.func_241204_bJ_();
		}
	}
	
    @Override
	public IPacket<?> func_213297_N() 
	{
		// Uses Forge's spawn packet, so the client builds the entity from its registered type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

    @Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Always refuses, so no damage source can hurt the sickle.
		return false;
	}
}
