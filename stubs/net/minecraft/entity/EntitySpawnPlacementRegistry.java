// Stand-in for the game (Minecraft 1.16.5 / Forge): where entity types may spawn.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry
{
    public enum PlacementType
    {
        ON_GROUND
    }
}
