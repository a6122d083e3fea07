package com.solrilio.minsthing.pacman.common.entity;

import com.solrilio.minsthing.pacman.common.entity.ai.EntityPacmanAIAttackOnCollide;
import com.solrilio.minsthing.pacman.common.entity.ai.EntityPacmanAIEatBlocks;
import com.solrilio.minsthing.pacman.common.entity.ai.EntityPacmanAIMoveTowardsBlocks;
import com.solrilio.minsthing.utils.MinsSoundHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Chases and bites its target and eats plant and wood blocks. Every counted block makes it bigger:
 * scale is 1 + blocksEaten / 20, synced, and multiplies its size and its model. Until scale 6 it
 * chomps the blocks it touches; from then on EntityPacmanAIEatBlocks clears the blocks ahead.
 */
public class EntityPacman extends CreatureEntity
{
	private static final DataParameter<Float> SCALE = EntityDataManager.func_187226_a(EntityPacman.class, DataSerializers.field_187193_c);

	/**
	 * Client and server copy of SCALE, kept by func_184206_a.
	 */
	public double scale = 1.0D;
	private int blocksEaten;

	public EntityPacman(EntityType<? extends CreatureEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	@Override
	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new EntityPacmanAIAttackOnCollide(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityPacmanAIMoveTowardsBlocks(this));
		this.field_70714_bg.func_75776_a(3, new EntityPacmanAIEatBlocks(this));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SCALE, 1.0F);
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.3D).func_233815_a_(Attributes.field_233823_f_, 3.0D);
	}

	@Override
	public void func_184206_a(DataParameter<?> key)
	{
		super.func_184206_a(key);
		if (SCALE.equals(key))
		{
			this.scale = this.field_70180_af.func_187225_a(SCALE);
			this.func_213323_x_();
		}
	}

	/**
	 * The registered size times the scale. It reads SCALE, not the field, because the size is
	 * first asked for inside the Entity constructor.
	 */
	@Override
	public EntitySize func_213305_a(Pose poseIn)
	{
		float size = this.field_70180_af.func_187225_a(SCALE);
		return super.func_213305_a(poseIn).func_220312_a(size, size);
	}

	public int getBlocksEaten()
	{
		return this.blocksEaten;
	}

	public void setBlocksEaten(int blocksEaten)
	{
		this.blocksEaten = blocksEaten;
		this.field_70180_af.func_187227_b(SCALE, 1.0F + blocksEaten / 20.0F);
	}

	/**
	 * Full at 250 blocks, where EntityPacmanAIEatBlocks stops too: it no longer seeks food.
	 */
	public boolean isHibernating()
	{
		return this.blocksEaten >= 250;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (!this.field_70170_p.field_72995_K && this.scale < 6.0D && !this.isHibernating())
		{
			// One touched block per tick, in the box grown by half a block.
			AxisAlignedBB box = this.func_174813_aQ().func_186662_g(0.5D);
			for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); ++x)
			{
				for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); ++y)
				{
					for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); ++z)
					{
						if (this.chomp(new BlockPos(x, y, z)))
						{
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Eats the block if it is of an edible material, as EntityPacmanAIEatBlocks judges them; wood,
	 * leaves, cactus and gourds count towards blocksEaten.
	 */
	private boolean chomp(BlockPos pos)
	{
		BlockState state = this.field_70170_p.func_180495_p(pos);
		Material material = state.func_185904_a();
		if (state.func_185887_b(this.field_70170_p, pos) > 0 && (material == Material.field_151575_d || material == Material.field_151584_j || material == Material.field_151572_C || material == Material.field_151585_k || material == Material.field_151570_A || material == Material.field_151582_l))
		{
			if (material == Material.field_151575_d || material == Material.field_151584_j || material == Material.field_151570_A || material == Material.field_151572_C)
			{
				this.setBlocksEaten(this.blocksEaten + 1);
			}
			this.field_70170_p.func_217379_c(2001, pos, Block.func_196246_j(state));
			this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			this.func_184185_a(MinsSoundHandler.Pacman_Chomp, 1.0F, 1.0F);
			return true;
		}
		return false;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		boolean hit = super.func_70652_k(entityIn);
		if (hit)
		{
			this.func_184185_a(MinsSoundHandler.Pacman_Chomp, 1.0F, 1.0F);
		}
		return hit;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return MinsSoundHandler.Pacman_Chomp;
	}

	@Override
	protected SoundEvent func_184615_bR()
	{
		return MinsSoundHandler.Pacman_Death;
	}

	@Override
	public void func_213281_b(CompoundNBT nbt)
	{
		super.func_213281_b(nbt);
		nbt.func_74768_a("BlocksEaten", this.blocksEaten);
	}

	@Override
	public void func_70037_a(CompoundNBT nbt)
	{
		super.func_70037_a(nbt);
		this.setBlocksEaten(nbt.func_74762_e("BlocksEaten"));
	}
}
