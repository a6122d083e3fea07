/*
 * Builds six parts on a 128 by 128 texture and draws them in a fixed order with the caller's
 * transforms, light and colour. The posing method gets walk and look values before drawing. It
 * turns the head from the look angles and swings the arms and legs from one shared value, so their
 * motion stays in step. No other state is kept between frames; each call overwrites the angles.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.orespawn.EntityJeffery;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A blocky robot about 9 blocks tall. Every box is grown by the size given to the constructor.
 */
public class ModelJeffery extends EntityModel<EntityJeffery>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	public ModelJeffery(float modelSize)
	{
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228301_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, modelSize);
		// Head and body share the pivot at -96, so the head, reaching 16 up from there, sits on
		// the body's top edge; the body reaches 60 down to -36, where the legs are pivoted, and
		// 60-long legs end at 24.
		this.head.func_78793_a(0.0F, -96.0F, 0.0F);
		this.body = new ModelRenderer(this, 0, 32);
		this.body.func_228301_a_(-12.0F, 0.0F, -6.0F, 24.0F, 60.0F, 12.0F, modelSize);
		this.body.func_78793_a(0.0F, -96.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 72, 0);
		this.rightArm.func_228301_a_(-4.0F, -2.0F, -4.0F, 8.0F, 56.0F, 8.0F, modelSize);
		// Arms hang from -94, and their box starts 2 above that pivot, so its top is level with
		// the body's top at -96; at x ±16 each 8-wide arm spans 12 to 20, flush with the body's
		// edge at 12.
		this.rightArm.func_78793_a(-16.0F, -94.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 72, 0);
		this.leftArm.func_228301_a_(-4.0F, -2.0F, -4.0F, 8.0F, 56.0F, 8.0F, modelSize);
		this.leftArm.func_78793_a(16.0F, -94.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 104, 0);
		this.rightLeg.func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 60.0F, 8.0F, modelSize);
		this.rightLeg.func_78793_a(-6.0F, -36.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 104, 0);
		this.leftLeg.func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 60.0F, 8.0F, modelSize);
		this.leftLeg.func_78793_a(6.0F, -36.0F, 0.0F);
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
	}

	@Override
	public void func_225597_a_(EntityJeffery entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// 0.6662 sets the stride rate and 0.7 the reach: with limbSwingAmount 1 and the cosine at
		// 1 each limb tips 0.7 radians, and at limbSwingAmount 0 everything hangs straight.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
		// Dividing by 180/π turns the look angles, given in degrees, into radians.
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// The legs move against each other, and each arm against the leg on its own side.
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		this.rightArm.field_78795_f = -swing;
		this.leftArm.field_78795_f = swing;
	}
}
