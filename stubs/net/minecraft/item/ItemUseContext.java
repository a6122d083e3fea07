// Stand-in for the game (Minecraft 1.16.5 / Forge): a player using the held item on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * Fewer accessors than the game's ItemUseContext: there is no hit vector, inside flag or placement
 * facing.
 */
public class ItemUseContext
{
    @Nullable
    private final PlayerEntity player;
    private final Hand hand;
    private final BlockRayTraceResult rayTraceResult;
    private final World world;
    private final ItemStack stack;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult)
    {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), rayTraceResult);
    }

    protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult rayTraceResult)
    {
        this.player = player;
        this.hand = hand;
        this.rayTraceResult = rayTraceResult;
        this.stack = stack;
        this.world = world;
    }

    /** The block that was clicked. */
    public BlockPos func_195995_a() { return rayTraceResult.func_216350_a(); }

    public Direction func_196000_l() { return rayTraceResult.func_216354_b(); }

    public ItemStack func_195996_i() { return stack; }

    @Nullable
    public PlayerEntity func_195999_j() { return player; }

    public Hand func_221531_n() { return hand; }

    public World func_195991_k() { return world; }

    protected BlockRayTraceResult rayTrace() { return rayTraceResult; }
}
