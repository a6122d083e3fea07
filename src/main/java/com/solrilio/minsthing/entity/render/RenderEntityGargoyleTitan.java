/*
 * Draws the gargoyle titan as a living entity scaled 16 times, shrunk while its invulnerability
 * timer runs and rocked about the x axis as it walks. The rotation hook adds the rock after the
 * base rotations, while the scale hook sets the size before calling super.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelGargoyleTitan;
import com.solrilio.minsthing.thetitans.entity.titan.EntityGargoyleTitan;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderEntityGargoyleTitan extends LivingRenderer<EntityGargoyleTitan, EntityModel<EntityGargoyleTitan>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/gargoyle_titan.png");

	public RenderEntityGargoyleTitan(EntityRendererManager rendererManager) 
	{
		super(rendererManager, new ModelGargoyleTitan(), 1.0F);
	}

	@Override
	protected void func_225621_a_(EntityGargoyleTitan entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) 
	{
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);

		// The rock applies only once the limb swing amount reaches 0.01, so a titan standing still
		// does not tilt.
		if (entityLiving.field_70721_aZ >= 0.01)
		{
			float period = 13;
			float offset = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
			// A triangle wave of period 13 in half the offset. For offset 19: 9.5 % 13 = 9.5, |9.5
			// − 6.5| − 3.25 = −0.25, then /13 × 0.25 ≈ −0.0048, about −0.017 degrees after the 3.5
			// factor.
			float swing = (Math.abs((offset / 2) % period - period * 0.5F) - period * 0.25F) / period * 0.25F;
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(3.5F * swing));
		}
	}

	@Override
	protected void func_225620_a_(EntityGargoyleTitan entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) 
	{
		float scale = 16.0F;
		int invulTime = entitylivingbaseIn.getInvulTime();
		if(invulTime > 0) 
		{
            // The shrink is linear in the remaining timer: 440 ticks gives 16 − 7.75 = 8.25, 220
            // gives 12.125, and 0 skips the branch and leaves 16.
            scale -= (invulTime - partialTickTime) / 440.0F * 7.75F;
        }
	    matrixStackIn.func_227862_a_(scale, scale, scale);
	    super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
	}

	@Override
	public ResourceLocation func_110775_a(EntityGargoyleTitan entity) 
	{
		return TEXTURES;
	}
}
