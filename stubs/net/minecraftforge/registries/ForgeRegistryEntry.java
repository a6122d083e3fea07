// Stand-in for the game (Minecraft 1.16.5 / Forge): the base of everything a Forge registry holds.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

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

    /** A name without a namespace goes under the mod being loaded, as Forge does. */
    public final V setRegistryName(String name) { return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(FMLJavaModLoadingContext.activeNamespace(), name)); }

    public final ResourceLocation getRegistryName() { return registryName; }
}
