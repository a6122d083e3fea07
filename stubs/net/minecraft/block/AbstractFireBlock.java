// Stand-in for the game (Minecraft 1.16.5 / Forge): fire.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class AbstractFireBlock extends Block
{
    public AbstractFireBlock(AbstractBlock.Properties properties)
    {
        super(properties);
    }

    /** The fire to place at the position. */
    public static BlockState func_235326_a_(IBlockReader world, BlockPos pos) { return Blocks.field_150480_ab.func_176223_P(); }

    /** Fire needs something solid below it. */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
    {
        return world.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())).func_185904_a().func_76230_c();
    }

    /** Sets what walks into it on fire for 8 seconds. */
    @Override
    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity)
    {
        entity.func_70015_d(8);
    }
}
