// Stand-in for the game (Minecraft 1.16.5 / Forge): what a player may do.
package net.minecraft.entity.player;

public class PlayerAbilities
{
    /** Creative mode: nothing hurts the player and mobs leave it alone. */
    public boolean field_75098_d;
}
