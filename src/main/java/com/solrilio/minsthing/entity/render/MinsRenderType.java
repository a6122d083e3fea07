package com.solrilio.minsthing.entity.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public class MinsRenderType
{
	/**
	 * A texture drawn full bright, unlit by its surroundings.
	 */
	public static RenderType getGlowingEffect(ResourceLocation texture)
	{
		return RenderType.func_228652_i_(texture);
	}
}
