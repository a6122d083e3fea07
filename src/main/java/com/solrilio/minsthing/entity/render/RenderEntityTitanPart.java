/*
 * Renderer for any Entity that adds nothing of its own: render only defers to super, and the
 * texture lookup returns null.
 */
package com.solrilio.minsthing.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEntityTitanPart extends EntityRenderer<Entity>
{
    public RenderEntityTitanPart(EntityRendererManager renderManager)
    {
        super(renderManager);
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity)
    {
        // Returns null for every entity, so no texture is tied to this renderer.
        return null;
    }

    @Override
    public void func_225623_a_(Entity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }
}
