/*
 * A ThrowableEntity that works as a timed bomb. On each func_70030_z update it may play a sound,
 * then sets the horizontal motion of nearby grounded living entities toward itself. It explodes
 * and is removed either through the age check or when func_70227_a receives a ray trace result.
 * func_213297_N returns NetworkHooks.getEntitySpawningPacket(this), the Forge spawn packet used
 * for entities added by mods.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityBlackHole extends ThrowableEntity {

	public EntityBlackHole(EntityType<? extends ThrowableEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public EntityBlackHole(EntityType<? extends ThrowableEntity> type, World worldIn, LivingEntity livingEntityIn) {
		super(type, livingEntityIn, worldIn);
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
    	// nextInt(10) == 0 matches one value out of ten, so the sound plays on about one update in
    	// ten.
    	if(field_70146_Z.nextInt(10) == 0)
    	{
			func_184185_a(SoundEvents.field_187855_gD, 2.0f, 0.6f);
    	}
        // Pull grounded living entities toward the black hole
        List<Entity> list = field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(15, 4, 15));
        if(list != null && !list.isEmpty())
        {
            for(int i = 0; i < list.size(); i++)
            {
            	if(list.get(i) instanceof LivingEntity && list.get(i).func_233570_aj_())
            	{
            		double dx = list.get(i).func_226277_ct_() - func_226277_ct_();
            		double dz = list.get(i).func_226281_cx_() - func_226281_cx_();
            		// Horizontal motion is replaced, not added to, by minus the offset divided by
            		// ten times the distance, and vertical motion is kept. Example: an entity 5
            		// away along x gets an x motion of -5 / 50 = -0.1. Since the full distance is
            		// never less than the horizontal offset, the pull speed is at most 0.1
            		// whatever the range.
            		list.get(i).func_213293_j(-(dx) / (10.0f * (float)list.get(i).func_70032_d(this)), list.get(i).func_213322_ci().func_82617_b(), -(dz) / (10.0f * (float)list.get(i).func_70032_d(this)));
            	}
            }
        }
    	// After 200 ticks alive it explodes with power 30, breaking blocks, and removes itself, on the
    	// server side only.
    	if(field_70173_aa > 200 && !field_70170_p.field_72995_K)
    	{
    		field_70170_p.func_217398_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 30.0f, false, Explosion.Mode.DESTROY);
    		func_241204_bJ_();
    	}
	}
	
	@Override
	protected void func_70227_a(RayTraceResult result) 
	{
		// The explosion runs only when field_72995_K is false, the same condition the age check
		// uses, so both paths end the same way.
		super.func_70227_a(result);
		if(!field_70170_p.field_72995_K)
		{
    		field_70170_p.func_217398_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 30.0f, false, Explosion.Mode.DESTROY);
    		func_241204_bJ_();
		}
	}
	
	@Override
	protected void func_70088_a()
	{
		
	}

    @Override
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
