/*
 * Defines a golem mob that registers melee, movement and targeting goals, deals random damage plus
 * a harmless explosion on a hit, and drops 200 experience when it dies. Two countdown fields,
 * attackTimer and holdRoseTick, are set on the server and then copied to the client: a status byte
 * (4, 11 or 34) is broadcast and handled in func_70103_a, and func_70636_d counts both fields
 * down. A synced PLAYER_CREATED bit flag is saved and loaded under the "PlayerCreated" key, and it
 * changes how func_213358_a answers for one entity type.
 */
package com.solrilio.minsthing.kingdomofoverworld;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EntityCyclopsGolem extends GolemEntity
{
	/**
	 * Set to 10 by func_70652_k on the server and by status byte 4 on the client, then lowered by
	 * one per func_70636_d call until it reaches 0.
	 */
	private int attackTimer;
	/**
	 * Is 400 after setHoldingRose(true) or status byte 11, and 0 after setHoldingRose(false) or
	 * byte 34; it counts down to 0 in func_70636_d.
	 */
	private int holdRoseTick;
	/**
	 * Synced byte of bit flags: only bit 1 is read or written, and func_70088_a registers it with
	 * a default of 0.
	 */
	private static DataParameter<Byte> PLAYER_CREATED = EntityDataManager.func_187226_a(EntityCyclopsGolem.class, DataSerializers.field_187191_a);
	
	public EntityCyclopsGolem(EntityType<? extends GolemEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.func_70661_as().func_212239_d(false);
		// Goals go in with their priority numbers; the NearestAttackableTargetGoal on
		// LivingEntity.class at 56 lets any living entity be chosen as a target.
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 64.0F));
		this.field_70714_bg.func_75776_a(4, new MoveTowardsRestrictionGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, false, true));
		this.field_70138_W = 2.0F;
	}
	
	@Override
	public int func_70658_aO() 
	{
		return 5;
	}
	
	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(PLAYER_CREATED, (byte)0);
	}
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
	{
		// Starts from the MobEntity base map and overrides two attributes, with 300.0 and 0.35.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 300.0D).func_233815_a_(Attributes.field_233821_d_, 0.35D);
	}
	
	protected int func_70682_h(int air) 
	{
		return air;
	}
	
	@Override
    protected void func_82167_n(Entity entityIn)
    {
        // Only an IMob is passed on, and then only when nextInt(20) returns 0, a 1 in 20 chance
        // per call; the super call runs in every case.
        if (entityIn instanceof IMob && this.func_70681_au().nextInt(20) == 0)
        {
            this.func_70624_b((LivingEntity)entityIn);
        }

        super.func_82167_n(entityIn);
    }
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Both counters stop at 0 and never go negative.
		if(this.attackTimer > 0)
		{
			--this.attackTimer;
		}
		if(this.holdRoseTick > 0)
		{
			--this.holdRoseTick;
		}
		// Kick up block particles under the golem while it moves horizontally
		if(this.func_213296_b(this.func_213322_ci()) > 2.500000277905201E-7D && this.field_70146_Z.nextInt(5) == 0)
		{
			// The block sampled lies 0.2 below the golem's Y, floored to whole coordinates; if
			// that block is air, no particles appear. Particles appear on only 1 in 5 calls.
			int i = MathHelper.func_76128_c(this.func_226277_ct_());
			int j = MathHelper.func_76128_c(this.func_226278_cu_() - (double)0.2F);
			int k = MathHelper.func_76128_c(this.func_226281_cx_());
			BlockPos pos = new BlockPos(i, j, k);
			BlockState blockstate = this.field_70170_p.func_180495_p(pos);
			if (!blockstate.func_177230_c().isAir(blockstate, this.field_70170_p, pos))
			{
				// Particles spawn within half of func_213311_cf of the centre on X and Z, 0.1
				// above the feet, with X/Z velocity between -2 and 2 and an upward velocity of
				// 0.5.
				this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, blockstate).setPos(pos), this.func_226277_ct_() + ((double)this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double)this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), 4.0D * ((double)this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double)this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
			}
		}
	}

	@Override
	public boolean func_213358_a(EntityType<?> typeIn)
	{
		// A player-created golem answers false for field_200729_aH; every other case is left to
		// the superclass.
		if(this.isPlayerCreated() && typeIn == EntityType.field_200729_aH)
		{
			return false;
		}
		return super.func_213358_a(typeIn);
	}
	
	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// The server restarts the countdown only once it has reached 0, but byte 4 is broadcast on
		// every call and the client handler sets 10 each time.
		if(this.attackTimer == 0)
		{
			this.attackTimer = 10;
		}
		this.field_70170_p.func_72960_a(this, (byte)4);
		// The damage is 7 + nextInt(15), so from 7 to 21; for example, a roll of 14 gives 21.
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(7 + this.field_70146_Z.nextInt(15)));
		if (flag)
		{
			// Only on a landed hit: 0.4 is added to the target's vertical motion, and an explosion
			// of strength 1.0 with Mode.NONE is made 2 blocks above the target.
			entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, (double)0.4F, 0.0D));
			this.func_174815_a(this, entityIn);
			this.field_70170_p.func_217385_a(this, entityIn.func_226277_ct_(), entityIn.func_226278_cu_() + 2, entityIn.func_226281_cx_(), 1.0F, Explosion.Mode.NONE);
		}

		// The sound plays whether or not the hit landed.
		this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		return flag;
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
		// Ids 4, 11 and 34 match the bytes broadcast by func_70652_k and setHoldingRose; any other
		// id goes to the superclass.
		if (id == 4)
		{
			this.attackTimer = 10;
			this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		}
		else if(id == 11)
		{
			this.holdRoseTick = 400;
		}
		else if(id == 34)
		{
			this.holdRoseTick = 0;
		}
		else
		{
			super.func_70103_a(id);
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer()
	{
		return this.attackTimer;
	}

	public void setHoldingRose(boolean holdingRose)
	{
		if(holdingRose)
		{
			this.holdRoseTick = 400;
			// The field is set here and also broadcast as byte 11, so the client's copy matches.
			this.field_70170_p.func_72960_a(this, (byte)11);
		}
		else
		{
			this.holdRoseTick = 0;
			this.field_70170_p.func_72960_a(this, (byte)34);
		}
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187602_cF;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187599_cE;
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn)
	{
		this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
	}
	
	@OnlyIn(Dist.CLIENT)
	public int getHoldRoseTick()
	{
		return this.holdRoseTick;
	}

	public boolean isPlayerCreated()
	{
		return (this.field_70180_af.func_187225_a(PLAYER_CREATED) & 1) != 0;
	}

	public void setPlayerCreated(boolean playerCreated)
	{
		byte flags = this.field_70180_af.func_187225_a(PLAYER_CREATED);
		if (playerCreated)
		{
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte)(flags | 1));
		}
		else
		{
			// -2 masks off bit 1 and keeps the other bits; for example, flags 3 become 2.
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte)(flags & -2));
		}
	}

	@Override
	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
		// The key must match the one read in func_70037_a.
		compound.func_74757_a("PlayerCreated", this.isPlayerCreated());
	}

	@Override
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
		this.setPlayerCreated(compound.func_74767_n("PlayerCreated"));
	}
	
	@Override
	public void func_70645_a(DamageSource cause)
	{
		int i = 200;
		this.func_70656_aK();
		// Orbs are spawned, each of the largest size left, until all 200 is dropped.
		while (i > 0)
		{
			int j = ExperienceOrbEntity.func_70527_a(i);
			i -= j;
			this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), j));
		}
		// The sound from func_184615_bR plays at volume 3.0, after the orbs spawn and before the
		// superclass death handling runs.
		this.func_184185_a(this.func_184615_bR(), 3.0F, 1.0F);
		super.func_70645_a(cause);
	}
}
