// Stand-in for the game (Minecraft 1.16.5 / Forge): Forge's network helpers.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks
{
    /** The packet that spawns a modded entity on clients; the host's client sees the server's entities, so it is a placeholder. */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) { return new IPacket<Object>() {}; }
}
