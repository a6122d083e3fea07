/*
 * Builds an eight-part winged figure for EntityGargoyleTitan on a 64x64 texture. The constructor
 * sets the wings' resting yaw of ±0.6, but the pose method rewrites that yaw every frame from
 * limbSwingAmount. Changing the constructor value alone therefore has no effect once posing runs.
 * The head follows the look angles, and the arms and legs share one swing value.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.thetitans.entity.titan.EntityGargoyleTitan;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A winged humanoid 16 px wide and 37 px tall, drawn at up to 16 times that size.
 */
public class ModelGargoyleTitan extends EntityModel<EntityGargoyleTitan>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;
	ModelRenderer rightWing;
	ModelRenderer leftWing;

	public ModelGargoyleTitan()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		// The parts span from the head top at y -13 to the feet at 24, which is 37 pixels. The
		// arms reach out to x ±8, giving the width of 16.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-4.0F, -9.0F, -4.0F, 8.0F, 9.0F, 8.0F);
		this.head.func_78793_a(0.0F, -4.0F, 0.0F);
		this.body = new ModelRenderer(this, 0, 17);
		this.body.func_228300_a_(-5.0F, 0.0F, -3.0F, 10.0F, 16.0F, 6.0F);
		this.body.func_78793_a(0.0F, -4.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 32, 0);
		this.rightArm.func_228300_a_(-1.5F, -1.0F, -1.5F, 3.0F, 16.0F, 3.0F);
		this.rightArm.func_78793_a(-6.5F, -3.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 32, 0);
		this.leftArm.func_228300_a_(-1.5F, -1.0F, -1.5F, 3.0F, 16.0F, 3.0F);
		this.leftArm.func_78793_a(6.5F, -3.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 44, 0);
		this.rightLeg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.rightLeg.func_78793_a(-3.0F, 12.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 44, 0);
		this.leftLeg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.leftLeg.func_78793_a(3.0F, 12.0F, 0.0F);
		// Each wing is a slab 1 pixel thick that hangs from y -2 and reaches 12 pixels back from z
		// 3, flush with the body's rear face. A yaw therefore swings it sideways about its front
		// edge.
		this.rightWing = new ModelRenderer(this, 32, 20);
		this.rightWing.func_228300_a_(-0.5F, 0.0F, 0.0F, 1.0F, 14.0F, 12.0F);
		this.rightWing.func_78793_a(-2.0F, -2.0F, 3.0F);
		// This resting yaw holds only until the first pose call, which replaces it.
		this.rightWing.field_78796_g = -0.6F;
		this.leftWing = new ModelRenderer(this, 32, 20);
		this.leftWing.func_228300_a_(-0.5F, 0.0F, 0.0F, 1.0F, 14.0F, 12.0F);
		this.leftWing.func_78793_a(2.0F, -2.0F, 3.0F);
		this.leftWing.field_78796_g = 0.6F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightWing.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftWing.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Arms and legs swing in pairs as it walks, and the wings open a little with the stride.
	 */
	@Override
	public void func_225597_a_(EntityGargoyleTitan entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The swing is computed once and reused with sign flips. The right leg and left arm get
		// +swing and the other two limbs get -swing, so each arm moves opposite the leg on its own
		// side. At limbSwingAmount 1 each limb peaks at 0.7 radian.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		// Yaw and pitch are converted from degrees to radians by dividing by 180/π.
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		this.rightArm.field_78795_f = -swing;
		this.leftArm.field_78795_f = swing;
		// At limbSwingAmount 0 the wings sit at ±0.6 radian, and at 1 they reach ±0.9. The
		// opposite signs keep the two wings mirror images of each other.
		this.rightWing.field_78796_g = -0.6F - limbSwingAmount * 0.3F;
		this.leftWing.field_78796_g = 0.6F + limbSwingAmount * 0.3F;
	}
}
