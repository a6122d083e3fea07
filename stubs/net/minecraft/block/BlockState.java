// Stand-in for the game (Minecraft 1.16.5 / Forge): a block in place (blocks here have no further properties, so one state per block).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class BlockState
{
    private final Block block;

    /**
     * Takes only its block: unlike the game's block states, which also carry a map of property
     * values, a state here has no properties, so each Block constructor makes the only state its
     * block has.
     */
    BlockState(Block block)
    {
        this.block = block;
    }

    public Block func_177230_c() { return block; }

    public Material func_185904_a() { return block.properties.material; }

    public boolean func_196953_a(BlockItemUseContext useContext) { return block.func_196253_a(this, useContext); }

    public boolean func_203425_a(Block other) { return block == other; }

    public float func_185887_b(IBlockReader world, BlockPos pos) { return block.properties.hardness; }

    public boolean func_196955_c(IWorldReader world, BlockPos pos) { return block.func_196260_a(this, world, pos); }

    /** How far this block is drawn off its grid spot; blocks here are not offset. */
    public Vector3d func_191059_e(IBlockReader world, BlockPos pos) { return new Vector3d(0.0D, 0.0D, 0.0D); }

    public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) { return block.func_220071_b(this, world, pos, ISelectionContext.func_216377_a()); }

    public void func_196950_a(World world, BlockPos pos, Entity entity) { block.func_196262_a(this, world, pos, entity); }

    public boolean isAir(IBlockReader world, BlockPos pos) { return block.isAir(this, world, pos); }

    public SoundType getSoundType(IWorldReader world, BlockPos pos, Entity entity) { return block.getSoundType(this, world, pos, entity); }

    @Override
    public String toString() { return "Block{" + block.getRegistryName() + "}"; }
}
