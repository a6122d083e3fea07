package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityApis;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

/**
 * Shell shown on EntityApis while its reflect shield is up.
 */
public class LayerApisShield extends LayerShield
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/apis_shield.png");

	public LayerApisShield(IEntityRenderer<EntityTragicBoss, EntityModel<EntityTragicBoss>> render, EntityModel<EntityTragicBoss> model)
	{
		super(render, model);
	}

	@Override
	public boolean shouldShieldRender(EntityTragicBoss entity)
	{
		return entity instanceof EntityApis && ((EntityApis)entity).isReflecting();
	}

	@Override
	public ResourceLocation getShieldTexture(EntityTragicBoss entity)
	{
		return TEXTURES;
	}

	@Override
	protected float getTextureOffsetX(float time)
	{
		// Twice the fixed second offset, so the shell swirls on a slant.
		return time * 0.02F;
	}
}
