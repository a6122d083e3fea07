/*
 * A thrown projectile shown as an ICE_ORB item stack. On hitting a LivingEntity it deals 8 through
 * a DamageSource built from itself and func_234616_v_, applies four 100-tick effects, plays a
 * sound and calls func_241204_bJ_. After any impact func_70227_a calls func_241204_bJ_ whenever
 * field_72995_K is false.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import com.solrilio.minsthing.items.ModItems;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityIceBall extends ThrowableEntity implements IRendersAsItem{

	public EntityIceBall(EntityType<? extends ThrowableEntity> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	public EntityIceBall(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World worldIn) 
	{
		super(type, x, y, z, worldIn);
	}
	
	public EntityIceBall(EntityType<? extends ThrowableEntity> type, World worldIn, LivingEntity thrower) 
	{
		super(type, thrower, worldIn);
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) 
	{
		if(result.func_216348_a() != null && result.func_216348_a() instanceof LivingEntity)
		{
			result.func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 8);
			((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 100));
			((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76430_j, 100, -1));
			((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 100));
			((LivingEntity) result.func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76419_f, 100, 100));
		    this.func_184185_a(SoundEvents.field_187561_bM, 1.0F, 1.0F);
		    this.func_241204_bJ_();
		}
	}
	
	@Override
	protected void func_70227_a(RayTraceResult result) 
	{
		super.func_70227_a(result);
		if(!this.field_70170_p.field_72995_K) 
		{			
			// With no func_234616_v_ the sound step is skipped but func_241204_bJ_ still runs.
			if(this.func_234616_v_() != null)
			{
                // Plays only when both the truncated x and the truncated z differ between owner
                // and ball: owner at x 10.7 and ball at 10.2 both give 10, so no sound.
                if((int)this.func_234616_v_().func_226277_ct_() != (int)this.func_226277_ct_() && (int)this.func_234616_v_().func_226281_cx_() != (int)this.func_226281_cx_())
                {
    			    this.func_184185_a(SoundEvents.field_187561_bM, 1.0F, 1.0F);
                }
			}
			this.func_241204_bJ_();
		}
	}
	
	@Override
	protected void func_70088_a() 
	{
		
	}

	@Override
	public ItemStack func_184543_l() 
	{
		return new ItemStack(ModItems.ICE_ORB.get());
	}

	@Override
	public IPacket<?> func_213297_N() 
	{
		// NetworkHooks.getEntitySpawningPacket lets Forge spawn this mod entity on clients.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
