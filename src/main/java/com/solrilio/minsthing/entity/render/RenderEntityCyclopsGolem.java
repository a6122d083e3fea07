package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelCyclopsGolem;
import com.solrilio.minsthing.kingdomofoverworld.EntityCyclopsGolem;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

/**
 * Renders EntityCyclopsGolem with ModelCyclopsGolem and a fixed texture, passing 0.0F as the
 * shadow size. Everything else uses MobRenderer's own behaviour.
 */
public class RenderEntityCyclopsGolem extends MobRenderer<EntityCyclopsGolem, EntityModel<EntityCyclopsGolem>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/cyclops_golem.png");

	public RenderEntityCyclopsGolem(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new ModelCyclopsGolem(), 0.0F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityCyclopsGolem entity)
	{
		return TEXTURES;
	}
}
