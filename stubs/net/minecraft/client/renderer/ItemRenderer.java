// Stand-in for the game (Minecraft 1.16.5 / Forge): draws item stacks.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public class ItemRenderer
{
    /** Draws the stack as renderItem below does; the stand-in shows every transform type alike. */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int packedLight, int packedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer)
    {
        renderItem(stack, matrixStack, buffer, packedLight);
    }

    /**
     * Draws the stack as one flat one-block quad centred on the origin, textured with the item's own
     * texture &lt;namespace&gt;:textures/item/&lt;name&gt;.png. An empty stack draws nothing.
     */
    public void renderItem(ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
    {
        if (stack.func_190926_b())
        {
            return;
        }
        ResourceLocation name = stack.func_77973_b().getRegistryName();
        IVertexBuilder builder = buffer.getBuffer(RenderType.entityCutoutNoCull(new ResourceLocation(name.getNamespace(), "textures/item/" + name.getPath() + ".png")));
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        Matrix3f normal = matrixStack.func_227866_c_().func_227872_b_();
        float[][] corners = {{-0.5F, -0.5F, 0.0F, 1.0F}, {0.5F, -0.5F, 1.0F, 1.0F}, {0.5F, 0.5F, 1.0F, 0.0F}, {-0.5F, 0.5F, 0.0F, 0.0F}};
        for (float[] c : corners)
        {
            builder.func_227888_a_(matrix, c[0], c[1], 0.0F).func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F).func_225583_a_(c[2], c[3])
                .func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(packedLight).func_227887_a_(normal, 0.0F, 0.0F, 1.0F).func_181675_d();
        }
    }
}
