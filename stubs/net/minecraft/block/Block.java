// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider
{
    /** Every block state made so far, indexed by its id. */
    private static final List<BlockState> STATE_IDS = new ArrayList<>();

    private final BlockState defaultState;
    private Item item;

    public Block(AbstractBlock.Properties properties)
    {
        super(properties);
        this.defaultState = new BlockState(this);
        STATE_IDS.add(defaultState);
    }

    public final BlockState func_176223_P() { return defaultState; }

    public static int func_196246_j(BlockState state) { return STATE_IDS.indexOf(state); }

    /** A box in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    /** The stand-in has no loot tables, so a broken block drops nothing. */
    public static void func_220075_c(BlockState state, World world, BlockPos pos)
    {
    }

    /** The item of this block: its BlockItem once one is made. */
    @Override
    public Item func_199767_j()
    {
        if (item == null) item = new BlockItem(this, new Item.Properties());
        return item;
    }

    /** Set by the BlockItem made for this block. */
    public void setItem(Item item)
    {
        this.item = item;
    }

    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) { return new ItemStack(this); }

    public float func_149638_a() { return properties.resistance; }

    // ---- Forge additions

    public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) { return isAir(state); }

    public boolean canCreatureSpawn(BlockState state, IBlockReader world, BlockPos pos, EntitySpawnPlacementRegistry.PlacementType type, EntityType<?> entityType)
    {
        return properties.material.func_76230_c();
    }

    public boolean canBeReplacedByLeaves(BlockState state, IWorldReader world, BlockPos pos) { return isAir(state, world, pos); }

    public SoundType getSoundType(BlockState state, IWorldReader world, BlockPos pos, Entity entity) { return SoundType.DEFAULT; }
}
