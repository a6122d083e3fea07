/*
 * Renders Jeffery as a mob with ModelJeffery built from 0.99, a shadow of radius 0.99 and one
 * texture. The scale hook runs super first, then scales by 1 on every axis, which leaves the size
 * super set unchanged.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelJeffery;
import com.solrilio.minsthing.orespawn.EntityJeffery;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityJeffery extends MobRenderer<EntityJeffery, EntityModel<EntityJeffery>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/jeffery.png");

	public RenderEntityJeffery(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ModelJeffery(0.99F), 0.99F);
	}

	@Override
	protected void func_225620_a_(EntityJeffery entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) 
	{
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
	}

	/**
	 * Every Jeffery gets jeffery.png whatever its state.
	 */
	@Override
	public ResourceLocation func_110775_a(EntityJeffery entity) 
	{
		return TEXTURES;
	}
}
