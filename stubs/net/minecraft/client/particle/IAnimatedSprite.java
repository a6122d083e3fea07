// Stand-in for the game (Minecraft 1.16.5 / Forge): the set of sprites a particle type animates through.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface IAnimatedSprite
{
    /** The sprite for that point of a particle's life. */
    TextureAtlasSprite get(int age, int maxAge);

    /** A random sprite. */
    TextureAtlasSprite get(Random random);
}
