/*
 * On the server, each living tick compares whether a live target exists with the synced flag and
 * writes the flag only when the two differ. Clients just read it through isBeingAggressive.
 */
package com.solrilio.minsthing.tragicmc2.entity.boss;

import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Turns aggressive (synced, shown by its texture) while it has a living target, and laughs as it
 * does. Its idle sound is a heartbeat and every blow that lands slices.
 */
public class EntitySkultar extends EntityTragicBoss
{
	/**
	 * Synced boolean that starts false and is true while the target is alive.
	 */
	private static final DataParameter<Boolean> DW_AGGRESSIVE = EntityDataManager.func_187226_a(EntitySkultar.class, DataSerializers.field_187198_h);

	public EntitySkultar(EntityType<? extends EntitySkultar> type, World world)
	{
		super(type, world);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DW_AGGRESSIVE, false);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Health 150, speed 0.32, attack damage 10 and follow range 32, with no knockback
		// resistance set.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 150.0D).func_233815_a_(Attributes.field_233821_d_, 0.32D).func_233815_a_(Attributes.field_233823_f_, 10.0D).func_233815_a_(Attributes.field_233819_b_, 32.0D);
	}

	public boolean isBeingAggressive()
	{
		return this.field_70180_af.func_187225_a(DW_AGGRESSIVE);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (!this.field_70170_p.field_72995_K)
		{
			boolean aggressive = this.func_70638_az() != null && this.func_70638_az().func_70089_S();
			// Because the flag is written only on a change, the laugh plays once per switch to
			// aggressive rather than every tick, and losing the target clears the flag without a
			// sound.
			if (aggressive != this.isBeingAggressive())
			{
				this.field_70180_af.func_187227_b(DW_AGGRESSIVE, aggressive);
				if (aggressive)
				{
					this.func_184185_a(MinsSoundHandler.Skultar_Laugh, 1.0F, 1.0F);
				}
			}
		}
	}

	@Override
	public boolean func_70652_k(Entity entity)
	{
		// The slice sound plays only when the melee hit reports that it landed.
		boolean flag = super.func_70652_k(entity);
		if (flag)
		{
			this.func_184185_a(MinsSoundHandler.Skultar_Slice, 1.0F, 1.0F);
		}
		return flag;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.Skultar_HeartBeat;
	}
}
