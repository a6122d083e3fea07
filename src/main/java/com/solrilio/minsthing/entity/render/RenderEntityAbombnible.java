/*
 * Renders EntityAbombnible with ModelAbombnible and a fixed texture. Its two overrides change the
 * pose before the model is drawn. func_225621_a_ shifts the stack down 0.5 and turns it by 180
 * minus the yaw, without calling super. func_225620_a_ grows the model as the entity's fuse value
 * rises.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelAbombnible;
import com.solrilio.minsthing.theultimatepun.pun.EntityAbombnible;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderEntityAbombnible extends MobRenderer<EntityAbombnible, EntityModel<EntityAbombnible>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/abombnible.png");

	public RenderEntityAbombnible(EntityRendererManager renderManagerIn)
	{
		// 0.5F is the shadow size given to MobRenderer.
		super(renderManagerIn, new ModelAbombnible(), 0.5F);
	}
	
	@Override
	protected void func_225621_a_(EntityAbombnible entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) 
	{
		// Super is not called, so only this shift and the yaw-based turn are applied here.
		matrixStackIn.func_227861_a_(0.0D, -0.5D, 0.0D);
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180 - rotationYaw));
	}
	
	@Override
	protected void func_225620_a_(EntityAbombnible entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		// Float division by 80. For example, a fuse of 0 keeps scale 1.0, a fuse of 40 gives 1.5,
		// and a fuse of 80 gives 2.0. The same factor is used on all three axes.
		float swell = entitylivingbaseIn.fuse / 80.0F;
		matrixStackIn.func_227862_a_(1.0F + swell, 1.0F + swell, 1.0F + swell);
	}

	@Override
	public ResourceLocation func_110775_a(EntityAbombnible entity)
	{
		return TEXTURES;
	}
}
