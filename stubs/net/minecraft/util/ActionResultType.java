// Stand-in for the game (Minecraft 1.16.5 / Forge): the outcome of using an item or block.
package net.minecraft.util;

public enum ActionResultType
{
    SUCCESS,
    CONSUME,
    PASS,
    FAIL
}
