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

/**
 * Draws the sickle model at double width and depth, inside its own matrix stack scope.
 */
public class RenderEntitySickle extends EntityRenderer<EntitySickle>
{
    ModelSickle model = new ModelSickle();
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/sickle.png");
	
    public RenderEntitySickle(EntityRendererManager renderManager) 
    {
        super(renderManager);
    }
    
    /**
     * The difference of the first two angles is adjusted by whole turns of 360. The third argument
     * times that difference is added to the first angle.
     */
    private float func_82400_a(float p_82400_1_, float p_82400_2_, float p_82400_3_)
    {
        float f;
        for (f = p_82400_2_ - p_82400_1_; f < -180.0F; f += 360.0F)
        {
            ;
        }

        while (f >= 180.0F)
        {
            f -= 360.0F;
        }

        return p_82400_1_ + p_82400_3_ * f;
    }
    
    @Override
    public void func_225623_a_(EntitySickle entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        matrixStackIn.func_227860_a_();
        IVertexBuilder vertexBuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
        matrixStackIn.func_227861_a_(0.0, 0.0, 0.0);
        // The scale is 2 on x and z and 1 on y, so the sickle widens without growing taller.
        matrixStackIn.func_227862_a_(2.0F, 1.0F, 2.0F);
        float f = this.func_82400_a(entityIn.field_70126_B, entityIn.field_70177_z, partialTicks);
        // Pitch is interpolated between the previous and current values. Previous 10, current 20
        // and partialTicks 0.5 give 15.
        float f1 = entityIn.field_70127_C + (entityIn.field_70125_A - entityIn.field_70127_C) * partialTicks;
        this.model.func_225597_a_(entityIn, 0.0F, 0.0F, 0.0F, f, f1);
        this.model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
    }

    @Override
    public ResourceLocation func_110775_a(EntitySickle entity) 
    {
        return TEXTURES;
    }
}
