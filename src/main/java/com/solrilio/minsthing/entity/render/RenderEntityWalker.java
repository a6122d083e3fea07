/*
 * Renders the walker as a body model plus a fur layer. The main model draws the body with one
 * texture, and LayerWalkerFur draws its own ModelWalkerFurFake on top.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelWalkerFake;
import com.solrilio.minsthing.entity.model.ModelWalkerFurFake;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityWalker;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

/**
 * The walker's body with its wool layer on top, which LayerWalkerFur hides once it is sheared.
 */
public class RenderEntityWalker extends MobRenderer<EntityWalker, EntityModel<EntityWalker>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/walker.png");

	public RenderEntityWalker(EntityRendererManager renderManagerIn)
	{
		// A shadow radius of 1 block, under the body model.
		super(renderManagerIn, new ModelWalkerFake<EntityWalker>(), 1.0F);
		// The fur layer gets a separate model instance, so its pose is set apart from the body's.
		this.func_177094_a(new LayerWalkerFur(this, new ModelWalkerFurFake<EntityWalker>()));
	}

	@Override
	public ResourceLocation func_110775_a(EntityWalker entity)
	{
		// Only the body texture; the wool layer is drawn by LayerWalkerFur.
		return TEXTURES;
	}
}
