/*
 * Supplies a single 6-pixel cube for ProjectileElectricBall on a 32x32 texture, with no animation
 * of its own.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.kingdomofoverworld.ProjectileElectricBall;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * A cube centred on the origin, so the renderer's mirroring leaves it in place. Never posed.
 */
public class ModelElectricBall extends EntityModel<ProjectileElectricBall>
{
	ModelRenderer ball;

	public ModelElectricBall()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		this.ball = new ModelRenderer(this, 0, 0);
		// The box spans -3 to 3 on each axis around a pivot at the origin, so any turn about that
		// pivot spins the cube in place.
		this.ball.func_228300_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F);
		this.ball.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.ball.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * The ball's angles stay at the zero they were built with, and nothing here reads the entity.
	 */
	@Override
	public void func_225597_a_(ProjectileElectricBall entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}
}
