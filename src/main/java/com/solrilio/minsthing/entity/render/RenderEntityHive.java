/*
 * Every hive, whatever its state, is drawn with the same texture. The model is built once per
 * renderer and shared by every hive it draws, so any posing lives in ModelHive.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelHive;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityHive;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

/**
 * Fixed hive model and texture with a shadow size of 1.5.
 */
public class RenderEntityHive extends MobRenderer<EntityHive, EntityModel<EntityHive>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/hive.png");

	public RenderEntityHive(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new ModelHive(), 1.5F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityHive entity)
	{
		// The entity argument is ignored.
		return TEXTURES;
	}
}
