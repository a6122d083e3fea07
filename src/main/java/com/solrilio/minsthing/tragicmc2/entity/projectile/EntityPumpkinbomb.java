/*
 * A thrown projectile that flies under light gravity, bounces off surfaces with fresh random
 * motion, and after enough bounces bursts into a spray of small fireballs owned by its thrower.
 * The impact handler has two branches. On the client it only emits particles. On the server it
 * rerolls the motion, counts bounces, and finally spawns the fireballs and removes the bomb. The
 * per-tick update runs on both sides: it adds the stored acceleration to the motion and damps it,
 * so the acceleration set by the coordinate constructor keeps pushing the bomb along one fixed
 * direction.
 */
package com.solrilio.minsthing.tragicmc2.entity.projectile;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityPumpkinbomb extends ThrowableEntity
{
    /**
     * Counts the impacts that only rerolled the motion, starting at 0; once it exceeds 2, the next
     * airborne impact bursts, so the fourth such impact bursts unless the motion collapses to zero
     * earlier.
     */
    private int bounces;
    /**
     * Added to the motion every tick; these stay 0 unless the coordinate constructor sets them.
     */
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;

    public EntityPumpkinbomb(EntityType<? extends ThrowableEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public EntityPumpkinbomb(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
    {
        super(ModEntityType.PUMPKIN_BOMB.get(), x, y, z, worldIn);
        // The given direction is normalised and scaled to length 0.1, so (3, 0, 4) with length 5
        // gives an acceleration of (0.06, 0, 0.08); a zero vector skips the division and leaves
        // all three at 0.
        double length = MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);

        if (length != 0.0D)
        {
            this.accelerationX = accelX / length * 0.1D;
            this.accelerationY = accelY / length * 0.1D;
            this.accelerationZ = accelZ / length * 0.1D;
        }
    }

    /**
     * The entity passed here becomes the owner, used for hit damage and as the owner of the burst
     * fireballs; without an owner the burst spawns no fireballs.
     */
    public EntityPumpkinbomb(World worldIn, LivingEntity livingEntity)
    {
        super(ModEntityType.PUMPKIN_BOMB.get(), livingEntity, worldIn);
    }
    
    /**
     * Left empty, so the entity registers no extra synced data.
     */
    @Override
    protected void func_70088_a() 
    {    	
    }
	
    @Override
    protected float func_70185_h()
    {
        // No gravity while resting on the ground, and 0.03 per tick while airborne.
        return this.func_233570_aj_() ? 0.0F : 0.03F;
    }
    
    @Override
    protected void func_213868_a(EntityRayTraceResult result) 
    {
        // Hits only count while airborne; a bomb lying on the ground hurts nothing it touches.
        if(!this.func_233570_aj_())
        {
        	if(result.func_216348_a() != null)
        	{
            	result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 1.0F);
                // Sets the target on fire for 2 to 7 seconds, since nextInt(6) yields 0 to 5.
                result.func_216348_a().func_70015_d(this.field_70146_Z.nextInt(6) + 2);
        	}
        }
    }
    
    @Override
    protected void func_70227_a(RayTraceResult result) 
    {
    	// The parent handling runs first, so entity-hit damage is applied before the bounce logic
    	// below.
    	super.func_70227_a(result);
        if (this.field_70170_p.field_72995_K)
        {
            for (int i = 0; i < 6; i++) 
            {
        		this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (this.field_70146_Z.nextGaussian() - 0.4D) * 0.05D, (this.field_70146_Z.nextGaussian() - 0.4D) * 0.05D, (this.field_70146_Z.nextGaussian() - 0.4D) * 0.05D);
            }
            if(this.func_233570_aj_())
            {

                this.field_70170_p.func_195594_a(ParticleTypes.field_197626_s, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0, 0, 0);
            }
        }
        else
        {
            if (!this.func_233570_aj_()) 
            {
                // New random motion: x and z lie in (-1.05, 1.05) as the difference of two uniform
                // draws, and y lies in [0, 1.05), so a bounce never heads downward.
                this.func_213293_j((this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 1.05D, (this.field_70146_Z.nextDouble()) * 1.05D, (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 1.05D);
                // Any component with magnitude up to 0.15 is zeroed; each check reads the motion
                // as already changed by the checks before it.
                if (Math.abs(this.func_213322_ci().field_72450_a) <= 0.15D)
                {
                    this.func_213293_j(0, this.func_213322_ci().field_72448_b, this.func_213322_ci().field_72449_c);
                }
                if (Math.abs(this.func_213322_ci().field_72448_b) <= 0.15D)
                {
                    this.func_213293_j(this.func_213322_ci().field_72450_a, 0, this.func_213322_ci().field_72449_c);
                }
                if (Math.abs(this.func_213322_ci().field_72449_c) <= 0.15D)
                {
                    this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b, 0);
                }
                // Bursts when every component was zeroed or after more than two bounces; with
                // bounces at 3, the fourth airborne impact lands here.
                if ((this.func_213322_ci().field_72450_a == 0 && this.func_213322_ci().field_72448_b == 0 && this.func_213322_ci().field_72449_c == 0) || bounces > 2) 
                {
                    // Spawns between 6 and 13 fireballs, since nextInt(8) yields 0 to 7.
                    int count = this.field_70146_Z.nextInt(8) + 6;
                    for (int i = 0; i < count; i++) 
                    {
                        // Each direction component is a random integer inclusive at both ends: x
                        // and z from -4 to 4, y from 0 to 6, so the fireballs spread outward and
                        // upward.
                        double xVel = (double) (MathHelper.func_76136_a(this.field_70146_Z, -4, 4) + this.func_226277_ct_() - this.func_226277_ct_());
                        double yVel = (double) (MathHelper.func_76136_a(this.field_70146_Z, 0, 6) + this.func_226278_cu_() - this.func_226278_cu_());
                        double zVel = (double) (MathHelper.func_76136_a(this.field_70146_Z, -4, 4) + this.func_226281_cx_() - this.func_226281_cx_());
                        Vector3d look = new Vector3d(xVel, yVel, zVel);
                        // Fireballs are only made when there is an owner; with no thrower the loop
                        // spawns nothing, but the bomb is still removed.
                        if (this.func_234616_v_() != null && !this.field_70170_p.field_72995_K)
                        {
                            SmallFireballEntity small = new SmallFireballEntity(this.field_70170_p, (LivingEntity) this.func_234616_v_(), look.field_72450_a, look.field_72448_b, look.field_72449_c);
                            // Every fireball starts at the bomb's current position, not at the
                            // thrower's.
                            small.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                            this.field_70170_p.func_217376_c(small);
                        }
                    }
                    // Removes the bomb after the burst, so it cannot impact again.
                    this.func_241204_bJ_();
                }
                else 
                {
                    // The bounce counter only advances on the server, where the bounce is decided.
                    bounces = bounces + 1;
                    if (!this.field_70170_p.field_72995_K)
                    {
                        this.func_184185_a(MinsSoundHandler.Pumpkin_Snicker, 0.6F, 1.0F);
                    }
                }
            }
        }
    }
    
    @Override
    public void func_70071_h_()
    {
        // Parent movement runs first, so the motion changes below only take effect on the next
        // tick's move.
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K && !this.func_70090_H())
        {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (this.field_70146_Z.nextGaussian() - 0.4D) * 0.05D, (this.field_70146_Z.nextGaussian() - 0.4D) * 0.05D, (this.field_70146_Z.nextGaussian() - 0.4D) * 0.05D);
        }
        
        Vector3d vector3d = this.func_213322_ci();
        float f = 0.95F;

        // The new motion is the old motion plus the acceleration, scaled by 0.95; with zero
        // acceleration, a y motion of 0.5 becomes 0.475 here, and the next line turns it into
        // 0.4655.
        this.func_213317_d(vector3d.func_72441_c(this.accelerationX, this.accelerationY, this.accelerationZ).func_186678_a((double)f));
        // Vertical motion is damped by a further 0.98 on top of the 0.95 above.
        this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b * 0.98D, this.func_213322_ci().field_72449_c);
    }

    @Override
    public IPacket<?> func_213297_N()
    {
        // Forge's spawning packet lets the client construct this modded entity type from the
        // server's spawn message.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
