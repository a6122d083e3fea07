// Stand-in for the game (Minecraft 1.16.5 / Forge): a world on the logical server.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld
{
    ServerWorld func_241138_a_();
}
