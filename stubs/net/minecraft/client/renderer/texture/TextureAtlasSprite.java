// Stand-in for the game (Minecraft 1.16.5 / Forge): one named picture in a texture atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite
{
    private final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name)
    {
        this.name = name;
    }

    public ResourceLocation getName() { return name; }
}
