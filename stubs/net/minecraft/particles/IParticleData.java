// Stand-in for the game (Minecraft 1.16.5 / Forge): the data of one particle to spawn.
package net.minecraft.particles;

public interface IParticleData
{
    ParticleType<?> func_197554_b();
}
