/*
 * A thrown entity whose RayTraceResult handler gives an effect to nearby living entities, then
 * plays a sound, fires world event 2002 and calls func_241204_bJ_. One constructor only passes
 * type and world upward. The other builds its start point from the thrower's three coordinate
 * getters, with 3 added to the middle one, and aims by the signs toward x and z.
 */
package com.solrilio.minsthing.sheeprebellion.SoD.entity.projectile;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityHive;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityWalker;
import com.solrilio.minsthing.sheeprebellion.jxLib.projectile.EntityThrowable2;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityChemBlast extends EntityThrowable2 implements IRendersAsItem
{
	public EntityChemBlast(EntityType<? extends ThrowableEntity> type, World world) 
	{
		super(type, world);
	}
	
	public EntityChemBlast(World worldIn, Entity throwerIn, double x, double z) 
	{
		super(ModEntityType.CHEM_BLAST.get(), worldIn);
		this.func_70107_b(throwerIn.func_226277_ct_(), throwerIn.func_226278_cu_() + 3D, throwerIn.func_226281_cx_());
		// Each horizontal component is always 0.1 in size, and only its sign follows the target:
		// first coordinate 10 and x 4 give sign(6) = 1, so -0.1. Equal values give 0.
		this.func_213293_j(-0.1F * (float)sign(this.func_226277_ct_() - x), 0.3F, -0.1F * (float)sign(this.func_226281_cx_() - z));
	}
	
	// Returns the sign of the value as +1 or -1, and 0 for 0
	private double sign(double value)
	{
		// Math.signum also returns NaN for NaN and keeps -0.0.
		return Math.signum(value);
	}

	/**
	 * The empty body replaces the inherited behaviour, which is therefore not run.
	 */
	@Override
	protected void func_70088_a() 
	{
		
	}
	
	@Override
	protected void func_70227_a(RayTraceResult result)
	{
		super.func_70227_a(result);
		// The search and effects run only where field_72995_K is false, while the sound, event and
		// final call below run either way.
		if(!field_70170_p.field_72995_K)
		{
			AxisAlignedBB aabb = this.func_174813_aQ().func_72314_b(20, 10, 20);
			List<LivingEntity> list = field_70170_p.func_217357_a(LivingEntity.class, aabb);
			if(list != null && !list.isEmpty())
			{
				for(LivingEntity target : list)
				{
					// The box reaches 20, 10 and 20 around the bounding box, but only targets
					// whose func_70068_e value is below 16 are affected, and 16 itself is
					// excluded.
					double d = this.func_70068_e(target);
					if(d < 16D)
					{
						// EntityWalker and EntityHive instances never receive the effect.
						if(!(target instanceof EntityWalker) && !(target instanceof EntityHive))
						{
							target.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
						}
					}
				}
			}
		}
		// Pitch is 1 / (r * 0.4 + 0.8) with r in [0, 1), so it falls in (0.833, 1.25]; r = 0.5
		// gives 1.0.
		this.func_184185_a(SoundEvents.field_187547_bF, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		// Math.round turns 2.5 into 3 and -2.5 into -2.
		this.field_70170_p.func_217379_c(2002, new BlockPos((int)Math.round(this.func_226277_ct_()), (int)Math.round(this.func_226278_cu_()), (int)Math.round(this.func_226281_cx_())), 32660);
		this.func_241204_bJ_();
	}
	
	@Override
	public ItemStack func_184543_l()
	{
		// A new stack is built on every call.
		return new ItemStack(Items.field_151123_aH);
	}
	
	@Override
	public IPacket<?> func_213297_N()
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
