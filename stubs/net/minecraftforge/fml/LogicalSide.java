// Stand-in for the game (Minecraft 1.16.5 / Forge): the logical side (server logic or client logic) code runs on.
package net.minecraftforge.fml;

public enum LogicalSide
{
    CLIENT,
    SERVER;

    public boolean isClient() { return this == CLIENT; }

    public boolean isServer() { return this == SERVER; }
}
