/*
 * Renders the Monking boss through BipedRendererMonking with ModelMonking and one fixed texture,
 * sized by a factor the entity carries.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.chocolatequest.entity.boss.EntityMonking;
import com.solrilio.minsthing.entity.model.BipedModelMonking;
import com.solrilio.minsthing.entity.model.ModelMonking;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityMonking extends BipedRendererMonking<EntityMonking, BipedModelMonking<EntityMonking>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/monking.png");

	public RenderEntityMonking(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new ModelMonking(), 1F);
	}

	protected void func_225620_a_(EntityMonking entitylivingbaseIn, MatrixStack matrixStackIn,float partialTickTime) 
	{
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// After super's own step, size is getScaleSize() times 0.76 on all three axes; a scale
		// size of 2 gives 1.52, and 1 gives 0.76.
		float size = entitylivingbaseIn.getScaleSize() * 0.76F;
		matrixStackIn.func_227862_a_(size, size, size);
		// Comes after the scale call, so the -0.1 along z is applied in the already scaled space.
		matrixStackIn.func_227861_a_(0, 0, -0.1F);
	}
	
	@Override
	public ResourceLocation func_110775_a(EntityMonking entity)
	{
		return TEXTURES;
	}
}
