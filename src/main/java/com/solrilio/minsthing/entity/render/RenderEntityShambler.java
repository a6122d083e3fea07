/*
 * Renders the shambler mob with ModelShambler and one fixed texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelShambler;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambler;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityShambler extends MobRenderer<EntityShambler, EntityModel<EntityShambler>> 
{
	/**
	 * Same path as the variant 0 texture in RenderEntityShambleFake.
	 */
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/shambler.png");

	public RenderEntityShambler(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ModelShambler(), 1);
	}
	
	@Override
	public ResourceLocation func_110775_a(EntityShambler entity) 
	{
		return TEXTURES;
	}
}
