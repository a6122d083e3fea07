// Stand-in for the game (Minecraft 1.16.5 / Forge): the material of a tool.
package net.minecraft.item;

public interface IItemTier
{
    /** The damage a tool of this tier adds. */
    float func_200929_c();
}
