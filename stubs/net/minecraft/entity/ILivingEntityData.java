// Stand-in for the game (Minecraft 1.16.5 / Forge): data handed between the spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData
{
}
