// Stand-in for the game (Minecraft 1.16.5 / Forge): the behaviour every block shares, and its build properties.
package net.minecraft.block;

import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block>
{
    protected final Properties properties;

    public AbstractBlock(Properties properties)
    {
        this.properties = properties;
    }

    /** Whether a block placed by the use context may take this block's place. */
    public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) { return properties.material == Material.field_151579_a; }

    /** A scheduled tick. */
    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
    {
    }

    /** A random tick, for blocks built with tickRandomly. */
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random rand)
    {
    }

    /** Called on the server when the block has been placed. */
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving)
    {
    }

    /** Called each tick for every entity whose box is inside the block. */
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
    {
    }

    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
    {
        return properties.material == Material.field_151579_a ? VoxelShapes.func_197880_a() : VoxelShapes.func_197868_b();
    }

    /** The shape entities collide with: the outline shape, or none for blocks that do not block movement. */
    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
    {
        return properties.material.func_76230_c() ? func_220053_a(state, world, pos, context) : VoxelShapes.func_197880_a();
    }

    /** The shape ray traces hit. */
    public VoxelShape func_230335_e_(BlockState state, IBlockReader world, BlockPos pos)
    {
        return func_220053_a(state, world, pos, ISelectionContext.func_216377_a());
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }

    public boolean func_149653_t(BlockState state) { return properties.ticksRandomly; }

    protected boolean isAir(BlockState state) { return properties.material == Material.field_151579_a; }

    public static class Properties
    {
        final Material material;
        float hardness;
        float resistance;
        boolean ticksRandomly;

        private Properties(Material material)
        {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) { return new Properties(material); }

        /** The light the block gives; the stand-in has no lighting, so it is not kept. */
        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) { return this; }

        public Properties func_200943_b(float hardnessAndResistance) { return func_200948_a(hardnessAndResistance, hardnessAndResistance); }

        public Properties func_200948_a(float hardness, float resistance)
        {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties func_200944_c()
        {
            this.ticksRandomly = true;
            return this;
        }
    }
}
