/*
 * Builds a head carrying two horns, a body, two arms and two legs on a 128 by 128 texture, and
 * draws only the top-level parts; the horns are drawn through the head, so they follow its turn.
 * Posing first lays down a walking swing for legs and arms and clears the arms' sideways tilt.
 * Then it adds the attack on top, reading the entity's attack timer, hand and flame value on each
 * call.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.wildycraft.entity.EntityKrilTsutsaroth;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A horned demon about six blocks tall. The arms are public so LayerHeldKril can put a cleaver in
 * each hand: rightArm holds the main hand, leftArm the off hand.
 */
public class ModelKrilTsutsaroth extends EntityModel<EntityKrilTsutsaroth>
{
	ModelRenderer head;
	ModelRenderer horn1;
	ModelRenderer horn2;
	ModelRenderer body;
	public ModelRenderer rightArm;
	public ModelRenderer leftArm;
	ModelRenderer leg1;
	ModelRenderer leg2;

	public ModelKrilTsutsaroth()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F);
		this.head.func_78793_a(0.0F, -52.0F, 0.0F);
		this.horn1 = new ModelRenderer(this, 64, 0);
		this.horn1.func_228300_a_(-2.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		// Pivoted 14 above the head's pivot and 6 to each side, inside the 16-wide head, with the
		// box reaching 12 further up; tilts of -0.5 and 0.5 radians lean the two horns in opposite
		// directions.
		this.horn1.func_78793_a(-6.0F, -14.0F, 0.0F);
		this.horn1.field_78808_h = -0.5F;
		// As a child of the head, the horn's pivot is measured from the head's pivot and the head
		// draws it, which is why the drawing method never names it.
		this.head.func_78792_a(this.horn1);
		this.horn2 = new ModelRenderer(this, 64, 0);
		this.horn2.func_228300_a_(-2.0F, -12.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.horn2.func_78793_a(6.0F, -14.0F, 0.0F);
		this.horn2.field_78808_h = 0.5F;
		this.head.func_78792_a(this.horn2);
		this.body = new ModelRenderer(this, 0, 32);
		this.body.func_228300_a_(-14.0F, 0.0F, -8.0F, 28.0F, 36.0F, 16.0F);
		this.body.func_78793_a(0.0F, -52.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 88, 0);
		// The right arm's box lies wholly on the negative-x side of its pivot and the left arm's
		// wholly on the positive side, so each hangs outside the body's edges at -14 and 14.
		this.rightArm.func_228300_a_(-10.0F, -4.0F, -5.0F, 10.0F, 40.0F, 10.0F);
		this.rightArm.func_78793_a(-14.0F, -48.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 88, 0);
		this.leftArm.func_228300_a_(0.0F, -4.0F, -5.0F, 10.0F, 40.0F, 10.0F);
		this.leftArm.func_78793_a(14.0F, -48.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 0, 84);
		this.leg1.func_228300_a_(-6.0F, 0.0F, -6.0F, 12.0F, 40.0F, 12.0F);
		this.leg1.func_78793_a(-7.0F, -16.0F, 0.0F);
		this.leg2 = new ModelRenderer(this, 0, 84);
		this.leg2.func_228300_a_(-6.0F, 0.0F, -6.0F, 12.0F, 40.0F, 12.0F);
		this.leg2.func_78793_a(7.0F, -16.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * While the attack timer runs down from 10, the arm named by getHand() (0 right, 1 left) chops
	 * forward; hand 2 is the flame attack, which spreads both arms while getFlameAttack() lasts.
	 */
	@Override
	public void func_225597_a_(EntityKrilTsutsaroth entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount * 0.5F;
		this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount * 0.5F;
		// Reset on each call because only the flame branch sets this tilt; without the reset the
		// arms would keep their last spread after the hand changes.
		this.rightArm.field_78808_h = 0.0F;
		this.leftArm.field_78808_h = 0.0F;
		// At timer 10 or 0 the sine of swing·π is 0, and at 5 it is 1, so the arm goes up to 2
		// radians at mid-chop and comes back; for example timer 5 gives swing 0.5 and subtracts
		// 2.0.
		float swing = entityIn.getAttackTimer() / 10.0F;
		if (entityIn.getHand() == 0)
		{
			this.rightArm.field_78795_f -= MathHelper.func_76126_a(swing * 3.1415927F) * 2.0F;
		}
		else if (entityIn.getHand() == 1)
		{
			this.leftArm.field_78795_f -= MathHelper.func_76126_a(swing * 3.1415927F) * 2.0F;
		}
		else
		{
			// A flame value of 10 tilts each arm 1.2 radians and 5 gives 0.6; the opposite signs
			// open the arms to either side.
			float spread = entityIn.getFlameAttack() / 10.0F * 1.2F;
			this.rightArm.field_78808_h = spread;
			this.leftArm.field_78808_h = -spread;
		}
	}
}
