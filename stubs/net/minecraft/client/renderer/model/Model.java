// Stand-in for the game (Minecraft 1.16.5 / Forge): a drawable model with its texture size and render type.
package net.minecraft.client.renderer.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model
{
    /** Texture width and height in pixels, read by each ModelRenderer when it is made. */
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    private final Function<ResourceLocation, RenderType> renderType;

    public Model(Function<ResourceLocation, RenderType> renderType)
    {
        this.renderType = renderType;
    }

    /** The render type that draws this model with the texture. */
    public final RenderType func_228282_a_(ResourceLocation texture)
    {
        return renderType.apply(texture);
    }

    /** Draws the model. */
    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
