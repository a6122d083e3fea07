/*
 * Renders the Omegafish titan as ModelSilverfishTitan under one fixed texture, with the pose
 * stretched fivefold in the pre-render step before the model is drawn.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelSilverfishTitan;
import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class RenderEntitySilverfishTitan extends MobRenderer<EntitySilverfishTitan, ModelSilverfishTitan>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/silverfish_titan.png");

	public RenderEntitySilverfishTitan(EntityRendererManager renderManagerIn)
	{
		// The 4.0 is the shadow radius, chosen for the enlarged model rather than the raw 28-px
		// one.
		super(renderManagerIn, new ModelSilverfishTitan(), 4.0F);
	}

	@Override
	protected void func_225620_a_(EntitySilverfishTitan entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		// The base step runs first, so the fivefold scale multiplies on top of any pose change it
		// makes.
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// The 28-px model is drawn five times over, about 9 blocks long.
		matrixStackIn.func_227862_a_(5.0F, 5.0F, 5.0F);
	}

	@Override
	public ResourceLocation func_110775_a(EntitySilverfishTitan entity)
	{
		// Every Omegafish shares this one texture, whatever its state or animation.
		return TEXTURES;
	}
}
