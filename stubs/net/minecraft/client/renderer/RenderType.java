// Stand-in for the game (Minecraft 1.16.5 / Forge): how a batch of vertices is drawn; here it names the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType
{
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture)
    {
        this.name = name;
        this.texture = texture;
    }

    /** The texture drawn with, or null. */
    public ResourceLocation getTexture() { return texture; }

    @Override
    public String toString() { return name + "(" + texture + ")"; }

    /** Opaque-or-cut-out entity texture with both sides of each face drawn: what models draw with by default. */
    public static RenderType entityCutoutNoCull(ResourceLocation texture)
    {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    /** Eyes: the texture drawn full bright, unlit by its surroundings. */
    public static RenderType func_228652_i_(ResourceLocation texture)
    {
        return new RenderType("eyes", texture);
    }

    /** Energy swirl: the texture scrolled by the offsets and drawn additively (a glowing shell). */
    public static RenderType func_228636_a_(ResourceLocation texture, float u, float v)
    {
        return new RenderType("energy_swirl", texture);
    }
}
