/*
 * Defines a block built on Material.field_151588_w, with 1.0 and 3.0 passed to func_200948_a. Its
 * func_220053_a moves the fixed SHAPE by the vector that func_191059_e returns for the state at
 * that position. Its func_196262_a calls func_70097_a on the entity it is given, with
 * DamageSource.field_76367_g and amount 5.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockIceSpike extends Block
{
	/**
	 * SHAPE is static, so all instances share it. Its coordinates are given in sixteenths: 15D /
	 * 16D is 0.9375 and 255D / 16D is 15.9375.
	 */
	protected static final VoxelShape SHAPE = func_208617_a(15D / 16D, 0, 15D / 16D, 255D / 16D, 255D / 16D, 255D / 16D);
	public BlockIceSpike() 
	{
		super(AbstractBlock.Properties.func_200945_a(Material.field_151588_w).func_200948_a(1.0F, 3.0F));
	}

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
    {
        Vector3d vec = state.func_191059_e(worldIn, pos);
        // The offset is recomputed on each call from the state and position, so two blocks at
        // different positions can return differently placed shapes.
        return SHAPE.func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) 
    {
    	entityIn.func_70097_a(DamageSource.field_76367_g, 5);
    }
}
