/*
 * The Bull adds only its own numbers and sounds; targeting, melee and the swing shown to nearby
 * players come from EntityBaseBoss.
 */
package com.solrilio.minsthing.chocolatequest.entity.boss;

import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * The Bull, a melee boss with the Bull sounds.
 */
public class EntityBull extends EntityBaseBoss
{
	public EntityBull(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Adds 120, 8, 0.3 and 32 to the mob defaults, where 8 is the attack damage; the Monking
		// uses 150 and 10 with the same speed and range.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 120.0D).func_233815_a_(Attributes.field_233823_f_, 8.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 32.0D);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.Bull_Speak;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		// One hurt sound whatever the damage source.
		return MinsSoundHandler.Bull_Hurt;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.Bull_Death;
	}
}
