package com.solrilio.minsthing.entity.model;

import net.minecraft.entity.Entity;

/**
 * The walker's wool: the walker model with every box grown by half a pixel, drawn over it with
 * walker_fur.png.
 */
public class ModelWalkerFurFake<T extends Entity> extends ModelWalkerFake<T>
{
	public ModelWalkerFurFake()
	{
		super(0.5F);
	}
}
