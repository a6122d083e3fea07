/*
 * Draws the sickle projectile with ModelSickle, stretched to twice its size in x and z, and turned
 * each frame to its smoothed yaw and pitch.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.antiplantvirus.entity.EntitySickle;
import com.solrilio.minsthing.entity.model.ModelSickle;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

public class RenderEntitySickle extends EntityRenderer<EntitySickle>
{
    ModelSickle model = new ModelSickle();
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/sickle.png");
	
    public RenderEntitySickle(EntityRendererManager renderManager) 
    {
        super(renderManager);
    }
    
    /**
     * Wraps the yaw change into [-180, 180) before blending so it turns the short way: prevYaw 170
     * and yaw -170 give delta -340, wrapped to 20, so partialTicks 0.5 yields 180 rather than 0.
     */
    private float interpolateRotation(float prevYaw, float yaw, float partialTicks)
    {
        float delta;
        for (delta = yaw - prevYaw; delta < -180.0F; delta += 360.0F)
        {
            ;
        }

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return prevYaw + partialTicks * delta;
    }
    
    @Override
    public void func_225623_a_(EntitySickle entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        matrixStackIn.func_227860_a_();
        IVertexBuilder vertexBuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
        matrixStackIn.func_227861_a_(0.0, 0.0, 0.0);
        matrixStackIn.func_227862_a_(2.0F, 1.0F, 2.0F);
        float yaw = this.interpolateRotation(entityIn.field_70126_B, entityIn.field_70177_z, partialTicks);
        // Pitch is blended linearly with no wrapping, unlike yaw.
        float pitch = entityIn.field_70127_C + (entityIn.field_70125_A - entityIn.field_70127_C) * partialTicks;
        // Only the last two arguments carry data; the other three are fixed at zero.
        this.model.func_225597_a_(entityIn, 0.0F, 0.0F, 0.0F, yaw, pitch);
        this.model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        // Must stay paired with the func_227860_a_ call at the top of this method.
        matrixStackIn.func_227865_b_();
    }

    @Override
    public ResourceLocation func_110775_a(EntitySickle entity) 
    {
        return TEXTURES;
    }
}
