// Stand-in for the game (Minecraft 1.16.5 / Forge): one attribute of one entity.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance
{
    private final Attribute attribute;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, double baseValue)
    {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double func_111125_b() { return baseValue; }

    public void func_111128_a(double value) { baseValue = value; }

    /** No modifier is ever applied here, so the value is the base clamped to the attribute range. */
    public double func_111126_e() { return attribute.func_111108_a(baseValue); }
}
