package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelScientist;
import com.solrilio.minsthing.kingdomofoverworld.EntityScientist;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityScientist extends MobRenderer<EntityScientist, EntityModel<EntityScientist>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/scientist.png");

	public RenderEntityScientist(EntityRendererManager renderManagerIn)
	{
		super(renderManagerIn, new ModelScientist(), 0.5F);
		// A null model makes the saw layer draw its frames on this renderer's own model.
		this.func_177094_a(new LayerScientistSaw(this, null));
	}

	@Override
	public ResourceLocation func_110775_a(EntityScientist entity)
	{
		// EntityScientist.TEXTURES stays null until the first tick with a gun in use, so the same
		// path stands in until then.
		return EntityScientist.TEXTURES != null ? EntityScientist.TEXTURES : TEXTURES;
	}
}
