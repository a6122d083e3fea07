// Stand-in for the game (Minecraft 1.16.5 / Forge): the item of a block, which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item
{
    private final Block block;

    public BlockItem(Block block, Item.Properties properties)
    {
        super(properties);
        this.block = block;
        block.setItem(this);
    }

    /** Places the block where the context says, using up one of the stack. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context)
    {
        BlockItemUseContext placing = new BlockItemUseContext(context);
        if (!placing.func_196011_b()) return ActionResultType.FAIL;
        World world = placing.func_195991_k();
        BlockPos pos = placing.func_195995_a();
        BlockState state = block.func_176223_P();
        if (!world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        if (placing.func_195999_j() == null || !placing.func_195999_j().field_71075_bZ.field_75098_d) placing.func_195996_i().func_190918_g(1);
        return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
    }
}
