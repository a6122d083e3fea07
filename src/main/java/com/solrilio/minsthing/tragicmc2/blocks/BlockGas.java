/*
 * An invisible gas block that counts as air, hurts living things inside it and then clears itself.
 * Its properties give it light level 0, zero hardness and random ticks. A random tick in
 * func_225542_b_ throws particles and then hands off to func_225534_a_, which sets the spot to the
 * default state of Blocks.field_150350_a, so a gas block lasts until the first of those ticks
 * reaches it. Until then, collisions run func_196262_a, which acts on the server only.
 */
package com.solrilio.minsthing.tragicmc2.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockGas extends Block
{
	public BlockGas() 
	{
		// The lambda gives every state light level 0, and hardness 0.0F lets the block break at
		// once. The last call turns on the random ticks that the block needs in order to
		// disappear.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_235838_a_(state -> 0).func_200943_b(0.0F).func_200944_c());
	}
    
	@Override
    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType)
    {
        return false;
    }

	@Override
	public boolean canBeReplacedByLeaves(BlockState state, IWorldReader world, BlockPos pos) 
	{
		return false;
	}
	
	/**
	 * This is true for every placement context, so any block placed into the spot replaces the
	 * gas, as it would replace air.
	 */
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) 
	{
		return true;
	}
	
	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) 
	{
		worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * The side check keeps the call to func_195593_d on the server copy of the world.
	 */
	@Override
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
    {
        if (!worldIn.field_72995_K)
        {
        	worldIn.func_195593_d(pos, this);
        }
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state)
    {
        return null;
    }
    
    /**
     * No model is drawn, so the gas shows only through the particles from func_225542_b_.
     */
    @Override
    public BlockRenderType func_149645_b(BlockState state)
    {
        return BlockRenderType.INVISIBLE;
    }
    
    /**
     * This acts only on the server, and only on a LivingEntity whose func_70668_bt result differs
     * from CreatureAttribute.field_223223_b_. Such an entity takes 1.0 damage from
     * DamageSource.field_82727_n and gets Effects.field_82731_v for 200 ticks at amplifier 0;
     * other entities are left alone here.
     */
    @Override
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
    {
    	if(!world.field_72995_K)
    	{
    		if(entity instanceof LivingEntity)
    		{
    			if(((LivingEntity)entity).func_70668_bt() != CreatureAttribute.field_223223_b_)
    			{
    		    	entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
			    	((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 0));
    			}
    		}
    	}
    }
    
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
    {
		// Sends fifteen particles per call to the players near, three per pass over five passes.
		// Horizontal offsets of nextDouble() - nextDouble() fall in (-1, 1) around the block
		// corner, and the vertical offset falls in [0, 0.725).
		for(byte i = 0; i < 5; i++)
		{
			// For a block at x = 10, y = 64, a particle lands with x between 9 and 11 and y
			// between 64 and 64.725. Two of the three calls use field_197601_L and one uses
			// field_197608_a.
			world.func_195598_a(ParticleTypes.field_197601_L, pos.func_177958_n() + rand.nextDouble() - rand.nextDouble(), pos.func_177956_o() + rand.nextDouble() * 0.725D, pos.func_177952_p() + rand.nextDouble() - rand.nextDouble(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			world.func_195598_a(ParticleTypes.field_197601_L, pos.func_177958_n() + rand.nextDouble() - rand.nextDouble(), pos.func_177956_o() + rand.nextDouble() * 0.725D, pos.func_177952_p() + rand.nextDouble() - rand.nextDouble(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
			world.func_195598_a(ParticleTypes.field_197608_a, pos.func_177958_n() + rand.nextDouble() - rand.nextDouble(), pos.func_177956_o() + rand.nextDouble() * 0.725D, pos.func_177952_p() + rand.nextDouble() - rand.nextDouble(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
		// Then it clears, as the random tick this replaces would have done through func_225534_a_.
		this.func_225534_a_(state, world, pos, rand);
    }
    
    @Override
    public VoxelShape func_230335_e_(BlockState state, IBlockReader reader, BlockPos pos)
    {
        return VoxelShapes.func_197880_a();
    }
    
    /**
     * Answering true makes air checks treat the gas as empty space, in line with its invisible
     * render type and replaceable placement.
     */
    @Override
    protected boolean isAir(BlockState state)
    {
        return true;
    }
}
