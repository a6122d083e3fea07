// Stand-in for the game (Minecraft 1.16.5 / Forge): the difficulty at one place and time.
package net.minecraft.world;

public class DifficultyInstance
{
    private final Difficulty difficulty;

    public DifficultyInstance(Difficulty difficulty)
    {
        this.difficulty = difficulty;
    }

    /** How much harder things are here, 0 to 1; the stand-in's world is new, so only the difficulty counts (a quarter per level). */
    public float func_180170_c() { return difficulty.func_151525_a() / 4.0F; }
}
