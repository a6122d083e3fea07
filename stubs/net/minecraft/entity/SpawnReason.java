// Stand-in for the game (Minecraft 1.16.5 / Forge): why an entity was spawned.
package net.minecraft.entity;

public enum SpawnReason
{
    SPAWN_EGG,
    COMMAND
}
