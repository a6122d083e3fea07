/*
 * Renders KrilTsutsaroth as a mob with a 0.5 shadow, a LayerHeldKril and one texture. One
 * ModelKrilTsutsaroth is passed to super, and a second is kept in the public model field.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelKrilTsutsaroth;
import com.solrilio.minsthing.wildycraft.entity.EntityKrilTsutsaroth;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityKrilTsutsaroth extends MobRenderer<EntityKrilTsutsaroth, EntityModel<EntityKrilTsutsaroth>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/kril.png");

	public ModelKrilTsutsaroth model;
	public RenderEntityKrilTsutsaroth(EntityRendererManager rendererManager) 
	{
		super(rendererManager, new ModelKrilTsutsaroth(), 0.5F);
		// This is a second instance, distinct from the one super draws with.
		this.model = new ModelKrilTsutsaroth();
		// The held layer draws after the base model.
		this.func_177094_a(new LayerHeldKril(this));
	}
	
	@Override
	public ResourceLocation func_110775_a(EntityKrilTsutsaroth entity) 
	{
		return TEXTURES;
	}
}
