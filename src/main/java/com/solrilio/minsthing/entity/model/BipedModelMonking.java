package com.solrilio.minsthing.entity.model;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/**
 * The humanoid model the Monking renderer draws.
 */
public class BipedModelMonking<T extends LivingEntity> extends BipedModel<T>
{
	public BipedModelMonking(float modelSize)
	{
		super(modelSize);
	}
}
