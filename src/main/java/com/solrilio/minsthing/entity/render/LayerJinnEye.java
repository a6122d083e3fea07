/*
 * Adds a second pass over the Jinn's body: the parent renderer's own model, already posed for this
 * frame, is drawn again with the eye texture, a white tint and a fixed light. The pass is skipped
 * while the Jinn is invisible.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.kingdomofoverworld.EntityJinn;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

/**
 * Glowing eyes for EntityJinn: the parent model drawn again with the eye texture at full
 * brightness (15728880), whatever the light around it.
 */
public class LayerJinnEye extends LayerRenderer<EntityJinn, EntityModel<EntityJinn>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/jinn_eye.png");

	public LayerJinnEye(IEntityRenderer<EntityJinn, EntityModel<EntityJinn>> entityRendererIn)
	{
		super(entityRendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityJinn entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if (!entitylivingbaseIn.func_82150_aj())
		{
			// The render type for the eye texture comes from the parent model instead of being
			// built here, so it follows whatever type that model picks.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.func_215332_c().func_228282_a_(TEXTURES));
			// packedLightIn goes unused here; a tint of 1.0 on every channel leaves the texture's
			// colours as they are.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728880, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
