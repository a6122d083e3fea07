// Stand-in for the game (Minecraft 1.16.5 / Forge): marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob
{
}
