// Stand-in for the game (Minecraft 1.16.5 / Forge): the base of everything a Forge registry holds.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name)
    {
        if (registryName != null) throw new IllegalStateException("registry name already set: " + registryName);
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) { return setRegistryName(new ResourceLocation(name.contains(":") ? name : "minsthing:" + name)); }

    public final ResourceLocation getRegistryName() { return registryName; }
}
