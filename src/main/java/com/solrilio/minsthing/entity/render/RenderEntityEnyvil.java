/*
 * Renders the Enyvil boss by passing a ModelEnyvil and two fixed numbers to
 * RenderEntityTragicBoss, and supplies only the texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelEnyvil;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class RenderEntityEnyvil extends RenderEntityTragicBoss
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/enyvil.png");

	public RenderEntityEnyvil(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ModelEnyvil(), 0.725F, 2.55F);
	}

    /**
     * Takes the base renderer's entity type, so any boss handed to it gets enyvil.png.
     */
    @Override
	public ResourceLocation func_110775_a(EntityTragicBoss entity) 
    {
		return TEXTURES;
	}
}
