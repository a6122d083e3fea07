// Stand-in for the game (Minecraft 1.16.5 / Forge): the game difficulty.
package net.minecraft.world;

public enum Difficulty
{
    PEACEFUL(0),
    EASY(1),
    NORMAL(2),
    HARD(3);

    private final int id;

    Difficulty(int id)
    {
        this.id = id;
    }

    public int func_151525_a() { return id; }
}
