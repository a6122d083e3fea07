/*
 * Draws the laser ball as one flat textured square cut from a 16 by 16 grid of cells in the
 * spinners atlas, with no model. The render override calls super, reads getLaserBallIndex from the
 * entity, stores it and hands it to renderEntity. renderEntity turns the index into atlas
 * coordinates, applies two rotations and emits four corners through vertex into the glowing render
 * type from MinsRenderType.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.orespawn.EntityLaserBall;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

public class RenderEntityLaserBall extends EntityRenderer<EntityLaserBall>
{
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/atlas/spinners.png");
    /**
     * Overwritten on every render call, so it only holds the index of the entity drawn most
     * recently.
     */
    public int spinItemIconIndex;

    public RenderEntityLaserBall(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(EntityLaserBall entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        this.spinItemIconIndex = entityIn.getLaserBallIndex();
        this.renderEntity(bufferIn, matrixStackIn, this.spinItemIconIndex, entityIn.field_70125_A, packedLightIn);
    }
    
    private void renderEntity(IRenderTypeBuffer bufferIn, MatrixStack matrixStackIn, int iconIndex, float rotationPitch, int packedLightIn) 
    {
        matrixStackIn.func_227860_a_();
        // Column is iconIndex % 16 and row is iconIndex / 16, each cell 16 of 256 pixels; index 18
        // gives column 2 and row 1, so U runs 0.125 to 0.1875 and V runs 0.0625 to 0.125.
        float minU = (iconIndex % 16 * 16 + 0) / 256.0F;
        float maxU = (iconIndex % 16 * 16 + 16) / 256.0F;
        float minV = (iconIndex / 16 * 16 + 0) / 256.0F;
        float maxV = (iconIndex / 16 * 16 + 16) / 256.0F;
        float size = 1.0F;
        // With size 1 these offsets put the square at x -0.5 to 0.5 and y -0.25 to 0.75, centred
        // sideways and reaching a quarter below the origin.
        float offsetX = 0.5F;
        float offsetY = 0.25F;

        matrixStackIn.func_227863_a_(this.field_76990_c.func_229098_b_());
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));

        IVertexBuilder vertexBuilder = bufferIn.getBuffer(MinsRenderType.getGlowingEffect(TEXTURES));
        MatrixStack.Entry entry = matrixStackIn.func_227866_c_();
        Matrix4f matrix4f = entry.func_227870_a_();
        Matrix3f matrix3f = entry.func_227872_b_();

        // Corners go bottom-left, bottom-right, top-right, top-left, and maxV goes with the lower
        // y so the cell's top row of pixels lands on the top edge.
        vertex(vertexBuilder, matrix4f, matrix3f, 0.0F - offsetX, 0.0F - offsetY, 0.0F, minU, maxV, packedLightIn);
        vertex(vertexBuilder, matrix4f, matrix3f, size - offsetX, 0.0F - offsetY, 0.0F, maxU, maxV, packedLightIn);
        vertex(vertexBuilder, matrix4f, matrix3f, size - offsetX, size - offsetY, 0.0F, maxU, minV, packedLightIn);
        vertex(vertexBuilder, matrix4f, matrix3f, 0.0F - offsetX, size - offsetY, 0.0F, minU, minV, packedLightIn);

        // Must stay paired with the func_227860_a_ call at the top of this method.
        matrixStackIn.func_227865_b_();
    }

    private static void vertex(IVertexBuilder bufferIn, Matrix4f matrixIn, Matrix3f matrixNormalIn, float x, float y, float z, float texU, float texV,int packedLightIn) 
    {
        // Every corner gets 1.0F for all four func_227885_a_ values, the fixed
        // OverlayTexture.field_229196_a_, the caller's light and the vector (0, 1, 0) with
        // matrixNormalIn, and func_181675_d ends it before the next corner begins.
        bufferIn.func_227888_a_(matrixIn, x, y, z).func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F).func_225583_a_(texU, texV).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(packedLightIn).func_227887_a_(matrixNormalIn, 0.0F, 1.0F, 0.0F).func_181675_d();
    }

    @Override
    public ResourceLocation func_110775_a(EntityLaserBall entity)
    {
        return TEXTURES;
    }
}
