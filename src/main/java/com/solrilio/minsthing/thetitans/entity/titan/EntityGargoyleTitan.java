/*
 * Defines the Gargoyle Titan, a melee boss with a synced countdown. func_70088_a starts INVUL_TIME
 * at 440. While it is above zero, each living tick lowers it by one on the server and skips the
 * base logic, and func_70097_a refuses all damage. Once it reaches zero, the normal AI and damage
 * apply.
 */
package com.solrilio.minsthing.thetitans.entity.titan;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A new Gargoyle Titan spends its first 440 ticks growing: it cannot be hurt and neither moves nor
 * fights until the count reaches 0. Then it fights in melee.
 */
public class EntityGargoyleTitan extends MonsterEntity
{
	/**
	 * Synced so the renderer can draw the titan growing.
	 */
	private static final DataParameter<Integer> INVUL_TIME = EntityDataManager.func_187226_a(EntityGargoyleTitan.class, DataSerializers.field_187192_b);

	/**
	 * Goals are added here rather than in the goal-registration method, so they exist as soon as
	 * the entity is built.
	 */
	public EntityGargoyleTitan(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// Melee at normal speed, with true keeping the chase going even when the target is out of
		// sight.
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 32.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Each new titan starts its countdown at 440, about 22 seconds at 20 ticks per second. The
		// count is not written to saved data here.
		this.field_70180_af.func_187214_a(INVUL_TIME, 440);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Five attribute values are set on the base mob map for the entity type's attribute
		// registration.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 1024.0D).func_233815_a_(Attributes.field_233823_f_, 30.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 64.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D);
	}

	public int getInvulTime()
	{
		// Reads the synced value, so client and server agree on the count.
		return this.field_70180_af.func_187225_a(INVUL_TIME);
	}

	@Override
	public void func_70636_d()
	{
		// Read once, then used both for the test and for the decrement.
		int invulTime = this.getInvulTime();
		if (invulTime > 0)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				// Only the server lowers the count; the client takes the new value through data
				// sync. For example, 440 reaches 0 after 440 server ticks.
				this.field_70180_af.func_187227_b(INVUL_TIME, invulTime - 1);
			}
			// Returning before the base call stops movement, AI and the other per-tick living
			// logic on both sides while the count is above zero.
			return;
		}
		super.func_70636_d();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Any damage is refused while growing, so nothing is applied and no hurt reaction follows.
		return this.getInvulTime() > 0 ? false : super.func_70097_a(source, amount);
	}
}
