/*
 * Defines the Omegafish titan, which the animation goals drive through IAnimatedEntity. Each
 * server living tick, while no animation runs, either finishes a burrow by moving under the target
 * and sending unburrow (2), or, with a 1-in-40 chance, picks an attack. During the lightning
 * animation it calls down bolts on the target. animID and animTick are shared with the animation
 * goals: setAnimID restarts the tick, and func_70636_d advances it while an animation runs. A hard
 * enough hit sends the stun animation.
 */
package com.solrilio.minsthing.thetitans.entity.titan;

import com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish.AnimationOmegafishBurrow;
import com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish.AnimationOmegafishLightningAttack;
import com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish.AnimationOmegafishStunned;
import com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish.AnimationOmegafishTailSmash;
import com.solrilio.minsthing.thetitans.entity.titan.animation.omegafish.AnimationOmegafishUnburrow;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import cytanix.AnimationAPI.AnimationAPI;
import cytanix.AnimationAPI.IAnimatedEntity;

/**
 * The Omegafish, a giant silverfish. With a target it plays its attack animations: a tail smash
 * (3) for targets within 16 blocks, else a burrow (1), which is followed by an unburrow (2) under
 * the target, or a lightning attack (7). A heavy blow stuns it (8).
 */
public class EntitySilverfishTitan extends MonsterEntity implements IAnimatedEntity
{
	/**
	 * 0 means no animation; the other ids used here are 1 (burrow), 2 (unburrow), 3 (tail smash),
	 * 7 (lightning) and 8 (stunned).
	 */
	public int animID;
	/**
	 * Ticks since the current animation began; it only advances while animID is not 0.
	 */
	public int animTick;
	public boolean isStunned;
	/**
	 * The segment behind the head.
	 */
	public EntityTitanPart body;
	/**
	 * Marks that the animation started was a burrow, so that once animID returns to 0 the next
	 * tick makes it surface.
	 */
	private boolean burrowed;

	public EntitySilverfishTitan(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
		// A 6 by 4 part, moved into place each living tick.
		this.body = new EntityTitanPart(this, 6.0F, 4.0F);
		// All five animation goals share priority 1, above wandering and looking.
		this.field_70714_bg.func_75776_a(1, new AnimationOmegafishBurrow(this));
		this.field_70714_bg.func_75776_a(1, new AnimationOmegafishUnburrow(this));
		this.field_70714_bg.func_75776_a(1, new AnimationOmegafishTailSmash(this));
		this.field_70714_bg.func_75776_a(1, new AnimationOmegafishLightningAttack(this));
		this.field_70714_bg.func_75776_a(1, new AnimationOmegafishStunned(this));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 32.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 1000.0D).func_233815_a_(Attributes.field_233823_f_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233819_b_, 64.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D);
	}

	@Override
	public void setAnimID(int id)
	{
		this.animID = id;
		this.animTick = 0;
	}

	@Override
	public int getAnimID()
	{
		return this.animID;
	}

	@Override
	public void setAnimTick(int tick)
	{
		this.animTick = tick;
	}

	@Override
	public int getAnimTick()
	{
		return this.animTick;
	}

	public int getKnockbackAmount()
	{
		return 2;
	}

	/**
	 * Hurts the target as this titan and throws it away from the titan; true when the hit landed.
	 */
	public boolean attackChoosenEntity(LivingEntity target, float damage, int knockback)
	{
		// A mob damage source naming this titan as the attacker.
		boolean hurt = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hurt)
		{
			// Strength is half the given amount: getKnockbackAmount's 2 gives 1.0. The vector runs
			// from the target to the titan.
			target.func_233627_a_((float)knockback * 0.5F, this.func_226277_ct_() - target.func_226277_ct_(), this.func_226281_cx_() - target.func_226281_cx_());
		}
		return hurt;
	}

	/**
	 * Shoves the living entities of the list out from the part; the closer, the harder.
	 */
	public void collideWithEntities(EntityTitanPart part, List<Entity> entities)
	{
		for (Entity entity : entities)
		{
			if (entity instanceof LivingEntity && entity != this)
			{
				double dx = entity.func_226277_ct_() - part.func_226277_ct_();
				double dz = entity.func_226281_cx_() - part.func_226281_cx_();
				// The flat squared distance has a floor of 0.1, so an entity standing at the
				// part's centre does not cause a division by zero.
				double distanceSq = Math.max(dx * dx + dz * dz, 0.1D);
				// Dividing the offset by the squared distance makes the push fall off as 4 /
				// distance. For example, 2 blocks away gives 2 / 4 × 4 = 2, and 4 blocks away
				// gives 4 / 16 × 4 = 1, with a fixed lift of 0.2.
				entity.func_70024_g(dx / distanceSq * 4.0D, 0.2D, dz / distanceSq * 4.0D);
			}
		}
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Runs on both sides, so the client's count, which the model can read, keeps pace.
		if (this.animID != 0)
		{
			++this.animTick;
		}
		// Yaw converted from degrees to radians for the sine and cosine.
		float yaw = this.field_70177_z * (float)Math.PI / 180F;
		// Places the body 3 blocks from the head along the yaw. At yaw 0 it sits at z − 3, and at
		// yaw 90 at x + 3.
		this.body.func_70107_b(this.func_226277_ct_() + MathHelper.func_76126_a(yaw) * 3.0D, this.func_226278_cu_(), this.func_226281_cx_() - MathHelper.func_76134_b(yaw) * 3.0D);
		if (!this.field_70170_p.field_72995_K)
		{
			LivingEntity target = this.func_70638_az();
			// This branch comes before the attack choice, so on the tick a burrow ends no new
			// attack is picked.
			if (this.animID == 0 && this.burrowed)
			{
				// A finished burrow comes back up under the target.
				this.burrowed = false;
				if (target != null)
				{
					// With no target it comes up where it went down.
					this.func_70107_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
				}
				AnimationAPI.sendAnimPacket(this, 2);
			}
			else if (this.animID == 0 && target != null && this.field_70146_Z.nextInt(40) == 0)
			{
				// A squared distance under 256 means within 16 blocks, which gives the tail smash.
				// Otherwise there is an even chance of burrow (1) or lightning (7).
				int id = this.func_70068_e(target) < 256.0D ? 3 : (this.field_70146_Z.nextBoolean() ? 1 : 7);
				// Set only for a burrow; picking any other attack clears it.
				this.burrowed = id == 1;
				AnimationAPI.sendAnimPacket(this, id);
			}
			// The lightning attack strikes the target on ticks 20, 30 and 40.
			if (this.animID == 7 && target != null && this.animTick >= 20 && this.animTick <= 40 && this.animTick % 10 == 0)
			{
				// A plain bolt; whatever the bolt does on its own is all the harm.
				LightningBoltEntity bolt = new LightningBoltEntity(EntityType.field_200728_aG, this.field_70170_p);
				bolt.func_70107_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
				this.field_70170_p.func_217376_c(bolt);
			}
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Stun is tested only when the base method reports the damage landed.
		boolean hurt = super.func_70097_a(source, amount);
		// A blow of a twentieth of its health or more stuns it, which ends any attack animation.
		if (hurt && !this.field_70170_p.field_72995_K && !this.isStunned && amount >= this.func_110138_aP() / 20.0F)
		{
			// isStunned is never cleared in this file, so only the first qualifying blow sends the
			// stun. For example, a maximum health of 1000 needs a blow of 50 or more.
			this.isStunned = true;
			AnimationAPI.sendAnimPacket(this, 8);
		}
		return hurt;
	}
}
