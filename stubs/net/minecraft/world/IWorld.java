// Stand-in for the game (Minecraft 1.16.5 / Forge): a readable and writable world.
package net.minecraft.world;

public interface IWorld extends IWorldReader
{
}
