/*
 * Renders the Time Controller boss through RenderEntityTragicBoss with ModelTimeController. It
 * adds one layer, LayerTimeControllerPurge, which is handed the purge texture and draws the shell
 * over the body.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelTimeController;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the Time Controller, with its purge shell over it while the purge runs.
 */
public class RenderEntityTimeController extends RenderEntityTragicBoss
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/time_controller.png");
	private static final ResourceLocation PURGE_TEXTURES = new ResourceLocation("minsthing", "textures/entity/time_controller_purge.png");

	public RenderEntityTimeController(EntityRendererManager renderManagerIn)
	{
		// 0.6 is the shadow radius.
		super(renderManagerIn, new ModelTimeController(), 0.6F);
		// The layer is added once, at construction, so it runs each frame after the body is drawn.
		this.func_177094_a(new LayerTimeControllerPurge(this, PURGE_TEXTURES));
	}

	@Override
	public ResourceLocation func_110775_a(EntityTragicBoss entity)
	{
		// The base texture only; the purge look comes from the layer's own texture.
		return TEXTURES;
	}
}
