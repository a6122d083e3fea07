/*
 * Adds nothing to BipedRenderer beyond tying its model type to BipedModelMonking; because it is
 * abstract, each mob needs a concrete subclass.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.BipedModelMonking;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.MobEntity;

/**
 * Draws a mob with a BipedModelMonking.
 */
public abstract class BipedRendererMonking<T extends MobEntity, M extends BipedModelMonking<T>> extends BipedRenderer<T, M>
{
	public BipedRendererMonking(EntityRendererManager renderManagerIn, M model, float shadowSize)
	{
		super(renderManagerIn, model, shadowSize);
	}
}
