/*
 * Renders EntityBull with ModelBull and a fixed texture, resizing it per entity. The scale step
 * first runs the parent's own callback and then applies getScaleSize() uniformly.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.chocolatequest.entity.boss.EntityBull;
import com.solrilio.minsthing.entity.model.ModelBull;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityBull extends MobRenderer<EntityBull, EntityModel<EntityBull>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/bull.png");

	public RenderEntityBull(EntityRendererManager renderManagerIn)
	{
		// 1.0F is the shadow size given to MobRenderer.
		super(renderManagerIn, new ModelBull(), 1.0F);
	}
	
	@Override
	protected void func_225620_a_(EntityBull entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) 
	{
		// The parent's transform is applied before the extra scale below.
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// Applied to all three axes. For example, a value of 2.0 doubles every dimension and 1.0
		// leaves the model unchanged.
		float scale = entitylivingbaseIn.getScaleSize();
		matrixStackIn.func_227862_a_(scale, scale, scale);
	}

	@Override
	public ResourceLocation func_110775_a(EntityBull entity)
	{
		return TEXTURES;
	}
}
