// Stand-in for the game (Minecraft 1.16.5 / Forge): a packet of the game's protocol.
package net.minecraft.network;

public interface IPacket<T> {}
