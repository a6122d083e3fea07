package com.solrilio.minsthing.chocolatequest.entity.boss;

import com.solrilio.minsthing.chocolatequest.packets.PacketEntityAnimation;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;

import cytanix.AnimationAPI.AnimationAPI;
import cytanix.AnimationAPI.packet.PacketAttackToXYZ;

/**
 * A boss that fights its target in melee. Each blow that lands is shown to the players near it:
 * the boss swings (PacketEntityAnimation) and the blow is replayed where it struck (attackToXYZ).
 */
public abstract class EntityBaseBoss extends MonsterEntity
{
	public EntityBaseBoss(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	/**
	 * The size the renderer draws the boss at.
	 */
	public float getScaleSize()
	{
		return 1.0F;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean hit = super.func_70652_k(entityIn);
		if (hit)
		{
			AnimationAPI.sendToAllAround(this, new PacketEntityAnimation(this.func_145782_y(), (byte)0));
			AnimationAPI.sendToAllAroundAttackToXYZ(this, new PacketAttackToXYZ(this.func_145782_y(), (byte)0, entityIn.func_226277_ct_(), entityIn.func_226278_cu_() + entityIn.func_213302_cg() / 2.0F, entityIn.func_226281_cx_()));
		}
		return hit;
	}

	/**
	 * Client side: shows a blow landing at (x, y, z); every attack type looks the same.
	 */
	public void attackToXYZ(byte type, double x, double y, double z)
	{
		this.field_70170_p.func_195594_a(ParticleTypes.field_197614_g, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
