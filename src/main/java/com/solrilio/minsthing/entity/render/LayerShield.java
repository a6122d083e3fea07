/*
 * Provides a base for an animated overlay drawn over an EntityTragicBoss model. Subclasses decide
 * three things: when the overlay shows (shouldShieldRender), which texture it uses
 * (getShieldTexture) and how its X offset moves over time (getTextureOffsetX). The Y offset is
 * fixed here at time * 0.01F. The pose and draw follow the same model call order used by the other
 * layers in this package.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

public abstract class LayerShield extends LayerRenderer<EntityTragicBoss, EntityModel<EntityTragicBoss>>
{
	private final EntityModel<EntityTragicBoss> model;
    private final IEntityRenderer<EntityTragicBoss, EntityModel<EntityTragicBoss>> renderer;
    
	/**
	 * A null model makes the layer fall back to the renderer's model from func_217764_d().
	 * LayerTimeControllerPurge relies on this.
	 */
	public LayerShield(IEntityRenderer<EntityTragicBoss, EntityModel<EntityTragicBoss>> render, EntityModel<EntityTragicBoss> model) 
	{
		super(render);
        this.renderer = render;
        if(model == null)
        {
            this.model = this.renderer.func_217764_d();
        }
        else
        {
        	this.model = model;
        }
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityTragicBoss entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Nothing is changed or drawn unless func_82150_aj() is false and the subclass's
		// shouldShieldRender returns true.
		if (!entity.func_82150_aj() && this.shouldShieldRender(entity))
        {
			// func_227862_a_ receives 1.05F on all three axes, applied to the stack before the
			// model is drawn.
			matrixStackIn.func_227862_a_(1.05F, 1.05F, 1.05F);
           GlStateManager.func_227667_a_(!entity.func_82150_aj());
           // Adds the fractional partialTicks to the entity's tick counter, so the offsets advance
           // smoothly between ticks. For example, a counter of 100 with partialTicks 0.25 gives
           // 100.25, and a Y offset of 1.0025.
           float time = entity.field_70173_aa + partialTicks;
           GlStateManager.func_227740_m_();
 	      	// 0.5F is used for red, green and blue in the draw below, with alpha kept at 1.0F.
 	      	float brightness = 0.5F;
 	      	GlStateManager.func_227676_b_(1, 1);
           this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
           this.func_215332_c().func_217111_a(this.model);
           IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228636_a_(this.getShieldTexture(entity), this.getTextureOffsetX(time), time * 0.01F));
           this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
           this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, brightness, brightness, brightness, 1.0F);
 	      	GlStateManager.func_227737_l_();
        }
	}
	
	/**
	 * Receives the same time value as the Y offset. Returning time * 0.01F, as
	 * LayerTimeControllerPurge does, makes both offsets change at the same rate.
	 */
	protected abstract float getTextureOffsetX(float time);

	public abstract boolean shouldShieldRender(EntityTragicBoss entity);
	public abstract ResourceLocation getShieldTexture(EntityTragicBoss entity);
}
