/*
 * Runs the purge, the leap and the flux on the server side of the living tick, while the damage
 * override both refuses hits during a purge and starts one. Purge ticks live in the synced data so
 * clients can draw the shell. The leap and purge cooldowns are server-only counters that drop by
 * one each tick and are ready at zero.
 */
package com.solrilio.minsthing.tragicmc2.entity.boss;

import com.solrilio.minsthing.tragicmc2.util.DamageHelper;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Leaps at far targets and slows everything around it with a time flux every 100 ticks. A hit
 * from an attacker starts a 60-tick purge (synced, drawn as a shell): it sheds its effects, chokes
 * whatever stands within 4 blocks and refuses all damage with an error cue. The next purge can
 * start 200 ticks after the last one began.
 */
public class EntityTimeController extends EntityTragicBoss
{
	/**
	 * Purge ticks left; 0 means no purge is running.
	 */
	private static final DataParameter<Integer> DW_PURGE_TICKS = EntityDataManager.func_187226_a(EntityTimeController.class, DataSerializers.field_187192_b);
	private int leapCooldown;
	private int purgeCooldown;

	public EntityTimeController(EntityType<? extends EntityTimeController> type, World world)
	{
		super(type, world);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DW_PURGE_TICKS, 0);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 200.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233823_f_, 8.0D).func_233815_a_(Attributes.field_233819_b_, 32.0D);
	}

	public int getPurgeTicks()
	{
		return this.field_70180_af.func_187225_a(DW_PURGE_TICKS);
	}

	private void setPurgeTicks(int ticks)
	{
		this.field_70180_af.func_187227_b(DW_PURGE_TICKS, ticks);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		if (this.leapCooldown > 0) --this.leapCooldown;
		if (this.purgeCooldown > 0) --this.purgeCooldown;

		// The count drops before it is tested, so a purge set to 60 runs from 59 down to 0. It
		// chokes at 50, 40, 30, 20, 10 and 0, which makes six pulses of 2 damage.
		if (this.getPurgeTicks() > 0)
		{
			this.setPurgeTicks(this.getPurgeTicks() - 1);
			// Effects are stripped again on every purge tick, so any effect added during the purge
			// lasts only until the next tick.
			this.func_195061_cb();
			if (this.getPurgeTicks() % 10 == 0)
			{
				for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(4.0D)))
				{
					if (entity != this)
					{
						entity.func_70097_a(DamageHelper.causeSuffocationDamageFromMob(this), 2.0F);
					}
				}
			}
		}

		LivingEntity target = this.func_70638_az();
		if (target == null || !target.func_70089_S())
		{
			return;
		}
		// Squared distance, so 16 and 256 stand for 4 and 16 blocks.
		double distance = this.func_70068_e(target);
		// Leaps at a target 4 to 16 blocks away, from the ground only.
		if (this.leapCooldown == 0 && this.func_233570_aj_() && distance > 16.0D && distance < 256.0D)
		{
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			double length = MathHelper.func_76133_a(dx * dx + dz * dz);
			// Gives a horizontal speed of 1.2 towards the target plus 0.6 upward.
			this.func_213293_j(dx / length * 1.2D, 0.6D, dz / length * 1.2D);
			this.func_184185_a(MinsSoundHandler.TimeController_Leap, 1.0F, 1.0F);
			// The next leap can come 60 to 99 ticks later.
			this.leapCooldown = 60 + this.field_70146_Z.nextInt(40);
		}
		// Every 100 ticks of age, while the target is within 16 blocks, everything in a 12-block
		// box gets Slowness at amplifier 2 for 100 ticks, the target and other mobs alike.
		if (this.field_70173_aa % 100 == 0 && distance < 256.0D)
		{
			for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(12.0D)))
			{
				if (entity != this)
				{
					entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 2));
				}
			}
			this.func_184185_a(MinsSoundHandler.TimeController_Flux, 1.5F, 1.0F);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// During a purge every hit is refused, whatever its source, and the error cue plays.
		if (this.getPurgeTicks() > 0)
		{
			this.func_184185_a(MinsSoundHandler.TimeController_Error, 1.0F, 1.0F);
			return false;
		}
		boolean flag = super.func_70097_a(source, amount);
		// A purge starts only after a landed hit from an attacking entity while the boss is still
		// alive. The 200-tick cooldown begins with the purge, which leaves 140 ticks after the
		// purge ends before another can start.
		if (flag && !this.field_70170_p.field_72995_K && this.purgeCooldown == 0 && source.func_76346_g() != null && this.func_70089_S())
		{
			this.setPurgeTicks(60);
			this.purgeCooldown = 200;
		}
		return flag;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.TimeController_Living;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return MinsSoundHandler.TimeController_Hurt;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.TimeController_Death;
	}
}
