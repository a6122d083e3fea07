// Stand-in for the game (Minecraft 1.16.5 / Forge): a particle drawn as one camera-facing sprite.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle
{
    /** Size of the sprite in blocks. */
    public float field_70544_f = 0.1F * (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2.0F;
    public TextureAtlasSprite sprite;

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** The drawn size at that partial tick. */
    public float func_217561_b(float partialTick)
    {
        return field_70544_f;
    }

    /** Picks the sprite for the particle's age (selectSpriteWithAge). */
    public void func_217566_b(IAnimatedSprite sprites)
    {
        sprite = sprites.get(field_70546_d, field_70547_e);
    }

    /** Picks a random sprite (selectSpriteRandomly). */
    public void func_217568_a(IAnimatedSprite sprites)
    {
        sprite = sprites.get(field_187136_p);
    }
}
