// Stand-in for the game (Minecraft 1.16.5 / Forge): how a block is drawn.
package net.minecraft.block;

public enum BlockRenderType
{
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
