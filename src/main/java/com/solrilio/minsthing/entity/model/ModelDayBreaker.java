/*
 * Builds a five-part standing figure for EntityDayBreaker on the default texture size and turns
 * only its head. The legs are one 8-wide box rather than two. Nothing but the head has its angles
 * written, so the arms and legs keep the zero rotation they were built with on every frame.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.theultimatepun.pun.EntityDayBreaker;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * A standing figure on the usual 64x32 layout. The Day Breaker never moves, so only the head
 * turns.
 */
public class ModelDayBreaker extends EntityModel<EntityDayBreaker>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer legs;

	/**
	 * The parts stack from the head top at y -8 to the feet at 24, with the body at 0 to 12 and
	 * the legs at 12 to 24. Each arm box is offset to sit outside the body: the right arm spans x
	 * -8 to -4 and the left arm x 4 to 8. Both arms share texture offset 40,16.
	 */
	public ModelDayBreaker()
	{
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 40, 16);
		this.rightArm.func_228300_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 40, 16);
		this.leftArm.func_228300_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		this.legs = new ModelRenderer(this, 0, 16);
		this.legs.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F);
		this.legs.func_78793_a(0.0F, 12.0F, 0.0F);
	}

	/**
	 * Draws every part in a fixed order with the same light, overlay and colour.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.legs.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * limbSwing, limbSwingAmount and ageInTicks are ignored. Yaw and pitch arrive in degrees and
	 * are divided by 180/π, so a pitch of 30 degrees becomes about 0.524 radians.
	 */
	@Override
	public void func_225597_a_(EntityDayBreaker entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
	}
}
