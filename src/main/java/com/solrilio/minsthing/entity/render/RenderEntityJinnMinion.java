/*
 * Renders the Jinn minion with the vanilla biped model, no shadow and the same jinn.png texture as
 * the Jinn, plus a LayerJinnMinionEye drawn after the body.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.kingdomofoverworld.EntityJinnMinion;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityJinnMinion extends BipedRenderer<EntityJinnMinion, BipedModel<EntityJinnMinion>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/jinn.png");

	public RenderEntityJinnMinion(EntityRendererManager renderManagerIn)
	{
		// BipedModel(0.0F) gives the standard biped with no size inflation.
		super(renderManagerIn, new BipedModel(0.0F), 0.0F);
        this.func_177094_a(new LayerJinnMinionEye(this));
	}
	
    @Override
	public ResourceLocation func_110775_a(EntityJinnMinion entity) 
    {
		return TEXTURES;
	}
}
