// Stand-in for the game (Minecraft 1.16.5 / Forge): the physical side a class or subscriber is for.
package net.minecraftforge.api.distmarker;

public enum Dist
{
    CLIENT,
    DEDICATED_SERVER;
}
