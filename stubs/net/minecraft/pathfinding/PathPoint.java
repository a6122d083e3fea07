// Stand-in for the game (Minecraft 1.16.5 / Forge): one block position of a path.
package net.minecraft.pathfinding;

public class PathPoint
{
    /** x */
    public final int field_75839_a;
    /** y */
    public final int field_75837_b;
    /** z */
    public final int field_75838_c;

    public PathPoint(int x, int y, int z)
    {
        this.field_75839_a = x;
        this.field_75837_b = y;
        this.field_75838_c = z;
    }
}
