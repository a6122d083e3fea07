// Stand-in for the game (Minecraft 1.16.5 / Forge): a sound that can be played.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent>
{
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name)
    {
        this.name = name;
    }

    public ResourceLocation func_187503_a() { return name; }
}
