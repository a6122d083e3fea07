// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of particle with no data of its own.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData
{
    public BasicParticleType(boolean alwaysShow)
    {
        super(alwaysShow);
    }

    @Override
    public BasicParticleType func_197554_b() { return this; }
}
