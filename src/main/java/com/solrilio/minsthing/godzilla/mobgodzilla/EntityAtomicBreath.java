/*
 * A projectile that, when it hits an entity, tries 2500 damage credited to its shooter. If the
 * target is living and the shared atomic damage value is positive, it adds one more explosion, and
 * it then explodes at its own position. Hit handling happens only when the world's side flag is
 * false, and whether each explosion breaks blocks follows Forge's mob-griefing event. It reaches
 * clients through Forge's spawning packet.
 */
package com.solrilio.minsthing.godzilla.mobgodzilla;

import com.solrilio.minsthing.entity.ModEntityType;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityAtomicBreath extends DamagingProjectileEntity
{
	/**
	 * Power of the extra explosion on living targets; the closing explosion uses a fixed 1.0
	 * instead.
	 */
	public int explosionStrength = 1;
	
	public EntityAtomicBreath(EntityType<? extends DamagingProjectileEntity> type, World world)
	{
		super(type, world);
	}
	
	public EntityAtomicBreath(World world) 
	{
		super(ModEntityType.ATOMIC_BREATH.get(), world);
	}

	public EntityAtomicBreath(World world, LivingEntity shooter, double x, double y, double z) 
	{
		super(ModEntityType.ATOMIC_BREATH.get(), shooter, x, y, z, world);
	}
	
	public EntityAtomicBreath(World world, double x, double y, double z, double accelX, double accelY, double accelZ) 
	{
		super(ModEntityType.ATOMIC_BREATH.get(), x, y, z, accelX, accelY, accelZ, world);
	}

	@Override
	protected float func_82341_c()
	{
		return super.func_82341_c();
	}
	
	@Override
	protected void func_213868_a(EntityRayTraceResult result) 
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if(result.func_216348_a() != null)
			{
				if (this.func_234616_v_() != null && result.func_216348_a().func_70097_a(DamageSource.func_76358_a((LivingEntity) this.func_234616_v_()), 2500.0F))
				{
					if (result.func_216348_a() != null && !result.func_216348_a().func_70089_S())
					{
						
					}
				}
				
				if(result.func_216348_a() instanceof LivingEntity)
				{
					// Every difficulty branch assigns the same EntityGodzilla.atomicdamage, so
					// only its sign matters here: a positive value triggers the extra explosion,
					// and zero or less skips it.
					int damage = EntityGodzilla.atomicdamage;
					if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL)
					{
						damage = EntityGodzilla.atomicdamage;
					}
					else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD)
					{
						damage = EntityGodzilla.atomicdamage;
					}
					
					if(damage > 0)
					{
						this.field_70170_p.func_217398_a((Entity) null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.explosionStrength, true, this.getMobGriefing());
						 this.func_241204_bJ_();
					}
				}
			}
			// Runs for every handled hit, whether or not an entity was struck, with this
			// projectile as the source and a fixed power of 1.0.
			this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0F, false, this.getMobGriefing());
			this.func_241204_bJ_();
		}
	}
	
	public Explosion.Mode getMobGriefing() 
	{
		// Asked again at each explosion, so a change in the griefing result applies from the next
		// hit on.
		return ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
	}
	
	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	protected boolean func_184564_k() 
	{
		return false;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount) 
	{
		// Every damage attempt on the projectile is refused, whatever the source or amount.
		return false;
	}
	
	@Override
	public IPacket<?> func_213297_N() 
	{
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
