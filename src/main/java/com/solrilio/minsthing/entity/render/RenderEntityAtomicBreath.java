/*
 * Binds EntityAtomicBreath to a renderer whose render method only pushes and pops the matrix
 * stack. func_110775_a reports the atomic_breath effect texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.godzilla.mobgodzilla.EntityAtomicBreath;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityAtomicBreath extends EntityRenderer<EntityAtomicBreath>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/effects/atomic_breath.png");

	public RenderEntityAtomicBreath(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_225623_a_(EntityAtomicBreath entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) 
	{
		// The push and pop are paired with nothing between them. super is not called, so no parent
		// drawing runs for this entity.
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(EntityAtomicBreath entity) 
	{
		return TEXTURES;
	}
}
