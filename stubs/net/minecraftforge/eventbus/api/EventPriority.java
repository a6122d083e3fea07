// Stand-in for the game (Minecraft 1.16.5 / Forge): the order in which listeners get an event, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority
{
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST;
}
