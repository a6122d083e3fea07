/*
 * Draws the Nature Guardian as a plain humanoid model with one fixed texture and a 1-block shadow.
 * It is enlarged in the pre-render callback, so the body and its layers scale together.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.arsmagica2.bosses.EntityNatureGuardian;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityNatureGuardian extends MobRenderer<EntityNatureGuardian, BipedModel<EntityNatureGuardian>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/nature_guardian.png");

	public RenderEntityNatureGuardian(EntityRendererManager renderManagerIn)
	{
		// Passing 0 to BipedModel leaves its boxes unpadded.
		super(renderManagerIn, new BipedModel<>(0.0F), 1.0F);
	}

	@Override
	protected void func_225620_a_(EntityNatureGuardian entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		// Keep the parent call first, so anything it applies stays under this scale.
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// The 2-block humanoid grows to the guardian's 4.75-block height.
		matrixStackIn.func_227862_a_(2.375F, 2.375F, 2.375F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityNatureGuardian entity)
	{
		return TEXTURES;
	}
}
