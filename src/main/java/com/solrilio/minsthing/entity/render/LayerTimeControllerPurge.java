package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTimeController;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

/**
 * Configures LayerShield to show the given texture only on an EntityTimeController whose
 * getPurgeTicks() is above zero. It reuses the renderer's own model and scrolls the texture
 * equally on X and Y.
 */
public class LayerTimeControllerPurge extends LayerShield
{
	private final ResourceLocation TEXTURES;

	public LayerTimeControllerPurge(IEntityRenderer<EntityTragicBoss, EntityModel<EntityTragicBoss>> render, ResourceLocation loc) 
	{
		// Passing null makes LayerShield take the renderer's model from func_217764_d().
		super(render, null);
		this.TEXTURES = loc;
	}

	@Override
	public boolean shouldShieldRender(EntityTragicBoss entity) 
	{
		// Any other EntityTragicBoss subtype, or a purge count of zero or below, hides the layer.
		return entity instanceof EntityTimeController && ((EntityTimeController)entity).getPurgeTicks() > 0;
	}

	@Override
	public ResourceLocation getShieldTexture(EntityTragicBoss entity) 
	{
		return TEXTURES;
	}

	@Override
	protected float getTextureOffsetX(float time) 
	{
		// Matches the Y offset LayerShield computes, so both offsets equal time * 0.01F.
		return time * 0.01F;
	}
}
