// Stand-in for the game (Minecraft 1.16.5 / Forge): a registry, entries kept in the order they came.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps entries by registry name in the order they came, without the numeric ids that Forge's
 * registry gives them.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V>
{
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name, Class<V> superType)
    {
        this.name = new ResourceLocation(name);
        this.superType = superType;
    }

    @Override
    public ResourceLocation getRegistryName() { return name; }

    @Override
    public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public void register(V value)
    {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null) throw new IllegalArgumentException("cannot register " + value + " in " + name + ": it has no registry name");
        entries.put(key, value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values)
    {
        for (V value : values) register(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    @Override
    public boolean containsValue(V value)
    {
        ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        return key != null && entries.get(key) == value;
    }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
