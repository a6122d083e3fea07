package com.solrilio.minsthing.tragicmc2.entity.boss;

import com.solrilio.minsthing.entity.ModEntityType;
import com.solrilio.minsthing.tragicmc2.entity.EntityDarkCrystal;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkEnergy;
import com.solrilio.minsthing.tragicmc2.entity.projectile.EntityDarkLightning;
import com.solrilio.minsthing.tragicmc2.util.WorldHelper;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * A multipart boss. Its body takes a quarter of any hit; its eye, sticking out in front, takes
 * the whole hit. Dark crystals it summons heal it while they live; one broken by an attacker hurts
 * the eye and sets crystalBuffer, and no crystal is summoned until that runs out. Every 40 ticks in
 * a fight it sprays dark energy, calls dark lightning, drags a far target in, or slams a near one.
 */
public class EntityEnyvil extends EntityTragicBoss implements IMultiPart
{
	public final EntityPart enyvilEye;
	private final EntityPart[] parts;
	public int crystalBuffer;
	/** Set while a hit on the eye is applied, so the hurt sound can tell the two apart. */
	private boolean eyeHit;

	public EntityEnyvil(EntityType<? extends EntityEnyvil> type, World world)
	{
		super(type, world);
		this.enyvilEye = new EntityPart(this, this, "enyvilEye", 1.5F, 1.5F);
		this.parts = new EntityPart[] {this.enyvilEye, new EntityPart(this, this, "enyvilLeftHand", 1.5F, 2.0F), new EntityPart(this, this, "enyvilRightHand", 1.5F, 2.0F)};
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 500.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D).func_233815_a_(Attributes.field_233823_f_, 16.0D).func_233815_a_(Attributes.field_233820_c_, 1.0D).func_233815_a_(Attributes.field_233819_b_, 48.0D);
	}

	@Override
	public boolean isMultipartEntity()
	{
		return true;
	}

	@Override
	public PartEntity<?>[] getParts()
	{
		return this.parts;
	}

	/**
	 * Places a part at the given distances from the centre, forward along the body's yaw, to the
	 * side, and up from the feet.
	 */
	private void movePart(EntityPart part, double forward, double side, double up)
	{
		float yaw = this.field_70761_aq * ((float)Math.PI / 180F);
		double sin = MathHelper.func_76126_a(yaw);
		double cos = MathHelper.func_76134_b(yaw);
		part.func_70107_b(this.func_226277_ct_() - sin * forward + cos * side, this.func_226278_cu_() + up, this.func_226281_cx_() + cos * forward + sin * side);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.movePart(this.parts[0], 3.25D, 0.0D, 3.25D);
		this.movePart(this.parts[1], 0.5D, 3.5D, 1.0D);
		this.movePart(this.parts[2], 0.5D, -3.5D, 1.0D);
		if (this.field_70170_p.field_72995_K || !this.func_70089_S())
		{
			return;
		}
		if (this.crystalBuffer > 0)
		{
			--this.crystalBuffer;
		}
		int crystals = 0;
		for (EntityDarkCrystal crystal : this.field_70170_p.func_217357_a(EntityDarkCrystal.class, this.func_174813_aQ().func_186662_g(32.0D)))
		{
			if (crystal.owner == this)
			{
				++crystals;
			}
		}
		if (crystals > 0 && this.field_70173_aa % 20 == 0)
		{
			this.func_70691_i(crystals);
		}

		LivingEntity target = this.func_70638_az();
		if (target == null || !target.func_70089_S())
		{
			return;
		}
		if (this.crystalBuffer == 0 && crystals < 4 && this.field_70173_aa % 100 == 0)
		{
			EntityDarkCrystal crystal = new EntityDarkCrystal(ModEntityType.DARK_CRYSTAL.get(), this.field_70170_p, this);
			crystal.func_70107_b(this.func_226277_ct_() + MathHelper.func_76136_a(this.field_70146_Z, -8, 8), this.func_226278_cu_() + 2.0D, this.func_226281_cx_() + MathHelper.func_76136_a(this.field_70146_Z, -8, 8));
			this.field_70170_p.func_217376_c(crystal);
			this.func_184185_a(MinsSoundHandler.Enyvil_Summon, 2.0F, 1.0F);
		}
		if (this.field_70173_aa % 40 != 0)
		{
			return;
		}
		double distance = this.func_70068_e(target);
		int attack = this.field_70146_Z.nextInt(3);
		if (distance < 100.0D && this.func_233570_aj_())
		{
			this.slam(target);
		}
		else if (attack == 0)
		{
			for (int i = 0; i < 3; ++i)
			{
				this.shoot(false, target);
			}
			this.func_184185_a(MinsSoundHandler.Enyvil_Spray, 2.0F, 1.0F);
		}
		else if (attack == 1)
		{
			this.shoot(true, target);
			this.func_184185_a(MinsSoundHandler.Enyvil_Calling, 2.0F, 1.0F);
		}
		else if (distance > 256.0D)
		{
			double length = Math.sqrt(distance);
			target.func_213293_j((this.func_226277_ct_() - target.func_226277_ct_()) / length * 1.5D, 0.4D, (this.func_226281_cx_() - target.func_226281_cx_()) / length * 1.5D);
			this.func_184185_a(MinsSoundHandler.Enyvil_Come, 2.0F, 1.0F);
			this.func_184185_a(MinsSoundHandler.Enyvil_Tractor, 2.0F, 1.0F);
		}
	}

	/**
	 * Fires from just in front of the eye, outside the body, towards the target's middle. The shot
	 * constructors scatter the aim by a fixed amount, so far shots stray less than near ones.
	 */
	private void shoot(boolean lightning, LivingEntity target)
	{
		float yaw = this.field_70761_aq * ((float)Math.PI / 180F);
		double x = this.func_226277_ct_() - MathHelper.func_76126_a(yaw) * 4.0D;
		double y = this.func_226278_cu_() + 3.25D;
		double z = this.func_226281_cx_() + MathHelper.func_76134_b(yaw) * 4.0D;
		double dx = target.func_226277_ct_() - x;
		double dy = target.func_226278_cu_() + target.func_213302_cg() / 2.0F - y;
		double dz = target.func_226281_cx_() - z;
		Entity projectile = lightning ? new EntityDarkLightning(ModEntityType.DARK_LIGHTNING.get(), this.field_70170_p, this, dx, dy, dz)
				: new EntityDarkEnergy(ModEntityType.DARK_ENERGY.get(), this.field_70170_p, this, dx, dy, dz);
		projectile.func_70107_b(x, y, z);
		this.field_70170_p.func_217376_c(projectile);
	}

	/**
	 * Hurts and throws up every living thing within 8 blocks and, where mob griefing is allowed,
	 * breaks the ground within 2.5 blocks under the target.
	 */
	private void slam(LivingEntity target)
	{
		for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(8.0D)))
		{
			if (entity != this && entity.func_70097_a(DamageSource.func_76358_a(this), 12.0F))
			{
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 0.8D, entity.func_213322_ci().func_82616_c());
			}
		}
		if (ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this))
		{
			for (BlockPos pos : WorldHelper.getBlocksInSphericalRange(this.field_70170_p, 2.5D, target.func_226277_ct_(), target.func_226278_cu_() - 1.0D, target.func_226281_cx_()))
			{
				if (this.field_70170_p.func_180495_p(pos).func_185887_b(this.field_70170_p, pos) > 0)
				{
					this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				}
			}
		}
		this.func_184185_a(MinsSoundHandler.Enyvil_Slam, 2.0F, 1.0F);
	}

	@Override
	public boolean attackEntityFromPart(EntityPart part, DamageSource source, float amount)
	{
		if (part != this.enyvilEye)
		{
			return this.func_70097_a(source, amount);
		}
		this.eyeHit = true;
		boolean flag = super.func_70097_a(source, amount);
		this.eyeHit = false;
		return flag;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return super.func_70097_a(source, amount / 4.0F);
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.Enyvil_Living;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source)
	{
		return this.eyeHit ? MinsSoundHandler.Enyvil_RealHurt : MinsSoundHandler.Enyvil_Hurt;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.Enyvil_Death;
	}
}
