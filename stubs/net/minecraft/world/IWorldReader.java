// Stand-in for the game (Minecraft 1.16.5 / Forge): a readable world.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader
{
}
