/*
 * Renders the Jinn as a mob with ModelJinn, no shadow and one texture, and adds a LayerJinnEye
 * that draws after the base model.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelJinn;
import com.solrilio.minsthing.kingdomofoverworld.EntityJinn;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityJinn extends MobRenderer<EntityJinn, EntityModel<EntityJinn>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/jinn.png");

	public RenderEntityJinn(EntityRendererManager renderManagerIn) 
	{
		// A shadow radius of 0 means no ground shadow is drawn under the Jinn.
		super(renderManagerIn, new ModelJinn(), 0.0F);
        this.func_177094_a(new LayerJinnEye(this));
	}
	
    @Override
	public ResourceLocation func_110775_a(EntityJinn entity) 
    {
		return TEXTURES;
	}
}
