// Stand-in for the game (Minecraft 1.16.5 / Forge): small math helpers.
package net.minecraft.util.math;

import java.util.Random;
import java.util.UUID;

public class MathHelper
{
    /**
     * Exact here; the game's sine and cosine come from a lookup table and differ slightly.
     */
    public static float func_76126_a(float angle) { return (float) Math.sin(angle); }

    public static float func_76134_b(float angle) { return (float) Math.cos(angle); }

    public static float func_76129_c(float value) { return (float) Math.sqrt(value); }

    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }

    public static int func_76128_c(double value) { return (int) Math.floor(value); }

    public static int func_76123_f(float value) { return (int) Math.ceil(value); }

    public static float func_76131_a(float value, float min, float max) { return value < min ? min : (value > max ? max : value); }

    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }

    public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }

    /** The angle in [-180, 180). */
    public static float func_76142_g(float degrees)
    {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** A random int from min to max, both included. */
    public static int func_76136_a(Random random, int min, int max) { return min >= max ? min : random.nextInt(max - min + 1) + min; }

    /** Equal within a small margin. */
    public static boolean func_180185_b(double a, double b) { return Math.abs(b - a) < 1.0E-5D; }

    /**
     * Unlike the game, no version-4 bits are set.
     */
    public static UUID func_180182_a(Random random) { return new UUID(random.nextLong(), random.nextLong()); }
}
