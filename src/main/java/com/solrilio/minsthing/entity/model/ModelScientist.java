/*
 * Builds six parts and draws them in order with the caller's transforms, light and colour. Posing
 * turns the head from the look angles, walks the legs and left arm from one shared swing, and
 * mixes the entity's attack timer into the right arm, so the timer is read on every call.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.kingdomofoverworld.EntityScientist;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A humanoid on the usual 64x32 layout. The right arm chops down over the 10 ticks of the attack
 * timer.
 */
public class ModelScientist extends EntityModel<EntityScientist>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	public ModelScientist()
	{
		// No texture size is set here, unlike the other models, so the parts use whatever size the
		// base model starts with.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 40, 16);
		this.rightArm.func_228300_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		// Arm pivots sit at ±5, 2 below the body's top; the right box runs -3 to 1 and the left -1
		// to 3 around them, so each arm lies 4 wide just outside the 8-wide body.
		this.rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 40, 16);
		this.leftArm.func_228300_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 0, 16);
		this.rightLeg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 0, 16);
		this.leftLeg.func_228300_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F);
		this.leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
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
	public void func_225597_a_(EntityScientist entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Dividing by 180/π turns the look angles, given in degrees, into radians.
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// At full stride a leg tips 1.4 radians. The left arm takes half of that and moves with
		// the right leg, on the opposite side.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		this.leftArm.field_78795_f = swing * 0.5F;
		// Raised to -2.0 when a hit starts (timer 10) and back down to the walking swing at 0.
		this.rightArm.field_78795_f = -swing * 0.5F - 2.0F * entityIn.getAttackTimer() / 10.0F;
	}
}
