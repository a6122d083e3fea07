package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.kingdomofoverworld.EntityJinn;

import net.minecraft.client.renderer.entity.model.BipedModel;

/**
 * The plain biped shape: jinn.png is shared with EntityJinnMinion, which is drawn with a
 * BipedModel, so both must read the same texture layout.
 */
public class ModelJinn extends BipedModel<EntityJinn>
{
	public ModelJinn()
	{
		super(0.0F);
	}
}
