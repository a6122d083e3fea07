package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelApis;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

/**
 * Renders the Apis boss with ModelApis and a fixed texture, on top of RenderEntityTragicBoss. It
 * adds one LayerApisShield built with its own separate ModelApis instance.
 */
public class RenderEntityApis extends RenderEntityTragicBoss
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/apis.png");

	public RenderEntityApis(EntityRendererManager renderManagerIn) 
	{
		// 0.556F is the shadow size passed to the parent renderer.
		super(renderManagerIn, new ModelApis(), 0.556F);
        this.func_177094_a(new LayerApisShield(this, new ModelApis()));
	}

	@Override
	public ResourceLocation func_110775_a(EntityTragicBoss entity) 
	{
		return TEXTURES;
	}
}
