// Stand-in for the game (Minecraft 1.16.5 / Forge): a named, ranged attribute (max health, speed, ...).
package net.minecraft.entity.ai.attributes;

public class Attribute
{
    private final String name;
    private final double defaultValue;
    private final double min;
    private final double max;

    /**
     * No range checks here; the game throws when min exceeds max or the default is out of range.
     */
    public Attribute(String name, double defaultValue, double min, double max)
    {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double func_111110_b() { return defaultValue; }

    public double func_111108_a(double value) { return Math.max(min, Math.min(max, value)); }

    public String func_233754_c_() { return name; }
}
