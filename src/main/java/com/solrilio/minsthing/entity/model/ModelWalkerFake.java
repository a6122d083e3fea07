/*
 * Lays out six boxes once in the constructors; then, each frame, setRotationAngles poses the head
 * from the look angles and the limbs in a walk cycle, and render draws all six with one shared
 * light, overlay and tint. A pose only shows if it is set before the draw.
 */
package com.solrilio.minsthing.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * An upright sheep: head, body, two arms and two legs. The walker and its decoy look alike, so
 * both draw with this model.
 */
public class ModelWalkerFake<T extends Entity> extends EntityModel<T>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer arm1;
	ModelRenderer arm2;
	ModelRenderer leg1;
	ModelRenderer leg2;

	public ModelWalkerFake()
	{
		this(0.0F);
	}

	/**
	 * Every box is grown by the given amount on each side; ModelWalkerFurFake uses it for the
	 * wool.
	 */
	protected ModelWalkerFake(float grow)
	{
		// The head box is 6x6x8 and sits above its pivot at the origin, reaching 6 forward and 2
		// back; a grow of 0.5 makes it 7x7x9.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228301_a_(-3.0F, -6.0F, -6.0F, 6.0F, 6.0F, 8.0F, grow);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body = new ModelRenderer(this, 28, 8);
		this.body.func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, grow);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The arm pivots sit 4 to either side at shoulder height; arm1's box spans -3 to 0 from
		// its pivot and arm2's spans 0 to 3, so both hang just outside the 8-wide body.
		this.arm1 = new ModelRenderer(this, 0, 16);
		this.arm1.func_228301_a_(-3.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, grow);
		this.arm1.func_78793_a(-4.0F, 2.0F, 0.0F);
		this.arm2 = new ModelRenderer(this, 0, 16);
		this.arm2.func_228301_a_(0.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, grow);
		this.arm2.func_78793_a(4.0F, 2.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 14, 16);
		this.leg1.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow);
		this.leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.leg2 = new ModelRenderer(this, 14, 16);
		this.leg2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow);
		this.leg2.func_78793_a(2.0F, 12.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.arm1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.arm2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Degrees to radians: a yaw of 90 becomes about 1.571.
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// Adding pi puts arm1 opposite arm2 and leg2 opposite leg1, so each arm swings against the
		// leg on its own side. At limbSwing 0 and amount 1, arm1 is -1, arm2 is 1, leg1 is 1.4 and
		// leg2 is -1.4; an amount of 0 stands every limb straight.
		this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
		this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
	}
}
