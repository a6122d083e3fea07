// Stand-in for the game (Minecraft 1.16.5 / Forge): the position of a block.
package net.minecraft.util.math;

/**
 * Unlike the game's BlockPos, this one does not extend Vector3i and has no Mutable subclass, so
 * every instance is immutable.
 */
public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z)
    {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    /** The neighbouring position in the direction. */
    public BlockPos func_177972_a(net.minecraft.util.Direction direction) { return new BlockPos(x + direction.func_82601_c(), y + direction.func_96559_d(), z + direction.func_82599_e()); }

    public BlockPos func_177979_c(int n) { return new BlockPos(x, y - n, z); }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
