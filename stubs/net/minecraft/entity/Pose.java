// Stand-in for the game (Minecraft 1.16.5 / Forge): an entity's pose.
package net.minecraft.entity;

public enum Pose
{
    STANDING
}
