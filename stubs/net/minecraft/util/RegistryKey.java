// Stand-in for the game (Minecraft 1.16.5 / Forge): the key of an entry in a registry, such as a dimension.
package net.minecraft.util;

public final class RegistryKey<T>
{
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation location)
    {
        this.location = location;
    }

    /** Makes a key with the given name (the game also names the registry; one registry is enough here). */
    public static <T> RegistryKey<T> of(ResourceLocation location) { return new RegistryKey<T>(location); }

    @Override
    public String toString() { return "ResourceKey[" + location + "]"; }
}
