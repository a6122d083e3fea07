// Stand-in for the game (Minecraft 1.16.5 / Forge): the attribute defaults of an entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap
{
    private final Map<Attribute, Double> defaults;

    private AttributeModifierMap(Map<Attribute, Double> defaults)
    {
        this.defaults = defaults;
    }

    /** A fresh set of instances, one per attribute this map holds. */
    public Map<Attribute, ModifiableAttributeInstance> createInstances()
    {
        Map<Attribute, ModifiableAttributeInstance> map = new HashMap<>();
        for (Map.Entry<Attribute, Double> e : defaults.entrySet())
            map.put(e.getKey(), new ModifiableAttributeInstance(e.getKey(), e.getValue()));
        return map;
    }

    public static MutableAttribute func_233803_a_() { return new MutableAttribute(); }

    public static class MutableAttribute
    {
        private final Map<Attribute, Double> defaults = new LinkedHashMap<>();

        /** Adds the attribute with its own default value. */
        public MutableAttribute func_233814_a_(Attribute attribute) { return func_233815_a_(attribute, attribute.func_111110_b()); }

        /** Adds the attribute, or overrides its value. */
        public MutableAttribute func_233815_a_(Attribute attribute, double value)
        {
            defaults.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() { return new AttributeModifierMap(new LinkedHashMap<>(defaults)); }
    }
}
