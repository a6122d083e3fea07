// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of particle.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>>
{
    /** Whether it shows however far away matters only to the client's display, so it is not kept. */
    protected ParticleType(boolean alwaysShow)
    {
    }
}
