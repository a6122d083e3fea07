/*
 * Adds no behaviour to EntityTragicBoss beyond a smaller experience drop, lighter stats and its
 * three sounds.
 */
package com.solrilio.minsthing.tragicmc2.entity.miniboss;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * A small, quick fighter with the tragic bosses' goals. Its sounds are the Gragul events.
 */
public class EntityKragul extends EntityTragicBoss
{
	public EntityKragul(EntityType<? extends EntityKragul> type, World world)
	{
		super(type, world);
		// Replaces the 50 set by the base constructor, so this line must come after super.
		this.field_70728_aV = 20;
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Health 60, speed 0.38, attack damage 6 and follow range 32, with no knockback resistance
		// set.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 60.0D).func_233815_a_(Attributes.field_233821_d_, 0.38D).func_233815_a_(Attributes.field_233823_f_, 6.0D).func_233815_a_(Attributes.field_233819_b_, 32.0D);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.Gragul_Living;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return MinsSoundHandler.Gragul_Hurt;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.Gragul_Death;
	}
}
