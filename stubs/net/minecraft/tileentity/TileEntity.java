// Stand-in for the game (Minecraft 1.16.5 / Forge): data kept with a block (the flat world has none).
package net.minecraft.tileentity;

public abstract class TileEntity
{
}
