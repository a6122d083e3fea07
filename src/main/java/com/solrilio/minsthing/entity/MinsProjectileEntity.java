package com.solrilio.minsthing.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Base of the mod's self-moving projectiles. It keeps the shooter (saved with the entity) and
 * hands each hit on under the names its subclasses use; the subclass moves itself.
 */
public abstract class MinsProjectileEntity extends ProjectileEntity
{
	public MinsProjectileEntity(EntityType<? extends MinsProjectileEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	public void setShooter(Entity shooter)
	{
		this.func_212361_a(shooter);
	}

	public Entity getShooter()
	{
		return this.func_234616_v_();
	}

	/**
	 * Entity hits go to onEntityHit and block hits to func_230299_a_.
	 */
	protected void onImpact(RayTraceResult result)
	{
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
		{
			this.onEntityHit((EntityRayTraceResult)result);
		}
		else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
		{
			this.func_230299_a_((BlockRayTraceResult)result);
		}
	}

	protected void onEntityHit(EntityRayTraceResult result)
	{
	}
}
