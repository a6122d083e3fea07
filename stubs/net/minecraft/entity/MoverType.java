// Stand-in for the game (Minecraft 1.16.5 / Forge): what moves an entity.
package net.minecraft.entity;

public enum MoverType
{
    SELF
}
