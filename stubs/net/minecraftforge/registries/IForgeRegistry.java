// Stand-in for the game (Minecraft 1.16.5 / Forge): a registry of one kind of thing (blocks, items, entity types...), by name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V>
{
    /** The registry's own name, e.g. minecraft:sound_event. */
    ResourceLocation getRegistryName();

    Class<V> getRegistrySuperType();

    /** Adds the entry under its registry name. */
    void register(V value);

    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    boolean containsKey(ResourceLocation key);

    boolean containsValue(V value);

    /** The entry of that name, or null. */
    V getValue(ResourceLocation key);
}
