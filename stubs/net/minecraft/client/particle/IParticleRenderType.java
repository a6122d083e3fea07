// Stand-in for the game (Minecraft 1.16.5 / Forge): the batch a particle is drawn in.
package net.minecraft.client.particle;

public interface IParticleRenderType
{
    /** Opaque sprites from the particle sheet. */
    IParticleRenderType field_217602_b = new IParticleRenderType()
    {
        @Override
        public String toString() { return "PARTICLE_SHEET_OPAQUE"; }
    };
}
