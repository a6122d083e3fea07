// Stand-in for the game (Minecraft 1.16.5 / Forge): one side's end of a connection (in the host, client and server share the process).
package net.minecraft.network;

public class NetworkManager {}
