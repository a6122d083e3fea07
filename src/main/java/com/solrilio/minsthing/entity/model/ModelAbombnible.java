/*
 * Builds a six-part humanoid once, in the constructor. Each frame func_225597_a_ sets the head and
 * limb angles, and func_225598_a_ then draws every part with the same light, overlay and colour.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.theultimatepun.pun.EntityAbombnible;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A hulking snow beast about 2.6 blocks tall. Its feet are at y 16, half a block above the usual
 * 24, because RenderEntityAbombnible lowers the model by half a block.
 */
public class ModelAbombnible extends EntityModel<EntityAbombnible>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	public ModelAbombnible()
	{
		// The sheet is 128 by 64; the two numbers passed to each ModelRenderer are its corner on
		// that sheet, so both arms share one patch and both legs another.
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.head = new ModelRenderer(this, 0, 0);
		// The head's pivot is the top of the body (y -16) and the box rises 10 above it to y -26;
		// from there to the feet at 16 is 42 pixels, about 2.6 blocks.
		this.head.func_228300_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F);
		this.head.func_78793_a(0.0F, -16.0F, 0.0F);
		this.body = new ModelRenderer(this, 40, 0);
		// The body runs from y -16 down to its pivot at 0, where the legs hang.
		this.body.func_228300_a_(-8.0F, -16.0F, -5.0F, 16.0F, 16.0F, 10.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 0, 26);
		// Arms hang from a shoulder pivot at y -14, covering y -16 to 4, just outside the body's
		// sides: the right from x -13 to -8, the left from 8 to 13.
		this.rightArm.func_228300_a_(-5.0F, -2.0F, -3.0F, 5.0F, 20.0F, 6.0F);
		this.rightArm.func_78793_a(-8.0F, -14.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 0, 26);
		this.leftArm.func_228300_a_(0.0F, -2.0F, -3.0F, 5.0F, 20.0F, 6.0F);
		this.leftArm.func_78793_a(8.0F, -14.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 24, 26);
		// Legs pivot at y 0 and are 16 long, which puts the feet at y 16.
		this.rightLeg.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 16.0F, 6.0F);
		this.rightLeg.func_78793_a(-4.0F, 0.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 24, 26);
		this.leftLeg.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 16.0F, 6.0F);
		this.leftLeg.func_78793_a(4.0F, 0.0F, 0.0F);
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
	public void func_225597_a_(EntityAbombnible entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Look angles arrive in degrees and are turned into radians.
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// Half the usual stride: at full speed the widest swing is 1.4 × 0.5 = 0.7 radians, about
		// 40 degrees.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		// Each arm swings against the leg on its own side, as in walking.
		this.rightArm.field_78795_f = -swing;
		this.leftArm.field_78795_f = swing;
	}
}
