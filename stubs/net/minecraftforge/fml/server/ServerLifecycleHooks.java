// Stand-in for the game (Minecraft 1.16.5 / Forge): gives the running server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks
{
    private static MinecraftServer currentServer;

    /** The running server, or null when none runs. */
    public static MinecraftServer getCurrentServer() { return currentServer; }

    /** Called by the host when its server starts. */
    public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
}
