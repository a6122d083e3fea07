// Stand-in for the game (Minecraft 1.16.5 / Forge): the logical side of the code running now.
package net.minecraftforge.fml.common.thread;

import net.minecraftforge.fml.LogicalSide;

/** The host runs the server logic and the client logic on one thread, and says which of them is running (server by default). */
public final class EffectiveSide
{
    private static LogicalSide current = LogicalSide.SERVER;

    private EffectiveSide() {}

    public static LogicalSide get() { return current; }

    /** Sets the side now running and returns the one that ran before. */
    public static LogicalSide set(LogicalSide side)
    {
        LogicalSide before = current;
        current = side;
        return before;
    }
}
