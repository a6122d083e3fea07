/*
 * Each frame pushes the matrix, spins about the vertical axis by the animation count, stretches
 * the two flat axes by the circle size, draws ModelCircle's single flat box at full light and
 * pops. The height axis keeps a scale of 1, so the square stays flat at the entity's feet whatever
 * the size.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.EntityMagicCircle;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws the circle as a flat textured square on the ground, 4 blocks across at size 1, scaled by
 * getCircleSize() and turning 6 degrees per animation count.
 */
public class RenderEntityMagicCircle extends EntityRenderer<EntityMagicCircle>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/magic_circle.png");
	private final ModelCircle model = new ModelCircle();

	public RenderEntityMagicCircle(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityMagicCircle entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		matrixStackIn.func_227860_a_();
		// The spin grows with the count: a count of 15 turns the square 90 degrees, and a count of
		// 60 makes a full turn.
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityIn.getAnimationCount() * 6.0F));
		// A size of 0.5 gives a square 2 blocks across; a size of 0 collapses it.
		matrixStackIn.func_227862_a_(entityIn.getCircleSize(), 1.0F, entityIn.getCircleSize());
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
		// Full brightness (15728880): the circle glows whatever the light around it.
		this.model.func_225598_a_(matrixStackIn, ivertexbuilder, 15728880, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		// The pop undoes the spin and the scale before other renderers run.
		matrixStackIn.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(EntityMagicCircle entity)
	{
		return TEXTURES;
	}

	/**
	 * One flat box 64 pixels (4 blocks) square, just above the origin. Its face takes x 64-128 of
	 * the 256x64 texture.
	 */
	private static class ModelCircle extends EntityModel<EntityMagicCircle>
	{
		ModelRenderer circle;

		ModelCircle()
		{
			// These must match the 256x64 image for the box faces to map onto the right pixels.
			this.field_78090_t = 256;
			this.field_78089_u = 64;
			this.circle = new ModelRenderer(this, 0, 0);
			// A height of zero makes a flat plate; the 0.1 lift keeps it a tenth of a pixel off
			// the origin instead of exactly in the floor's plane.
			this.circle.func_228300_a_(-32.0F, 0.1F, -32.0F, 64.0F, 0.0F, 64.0F);
			this.circle.func_78793_a(0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
		{
			this.circle.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Left empty: the circle has no moving parts, and its spin comes from the renderer.
		 */
		@Override
		public void func_225597_a_(EntityMagicCircle entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
		{
		}
	}
}
