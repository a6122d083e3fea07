/*
 * Builds a quadruped once, in the constructor. The horns are children of the head, so drawing the
 * head draws them and turning it turns them. func_225597_a_ sets the head and leg angles, and
 * func_225598_a_ then draws the head, body and four legs.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.chocolatequest.entity.boss.EntityBull;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A body on four legs with a horned head in front, one block tall.
 */
public class ModelBull extends EntityModel<EntityBull>
{
	ModelRenderer head;
	ModelRenderer rightHorn;
	ModelRenderer leftHorn;
	ModelRenderer body;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer leg3;
	ModelRenderer leg4;

	public ModelBull()
	{
		// The sheet is 64 by 32; all four legs share the patch at 44,0 and both horns the one at
		// 24,0.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F);
		// The head pivots at the front top of the body (z -7, y 8), and its box extends 6 more to
		// the front, so the head juts out ahead.
		this.head.func_78793_a(0.0F, 8.0F, -7.0F);
		this.rightHorn = new ModelRenderer(this, 24, 0);
		// Horn boxes are placed from the head's pivot: each sticks 3 pixels out past a side of the
		// head (head x -3 to 3), on its top row.
		this.rightHorn.func_228300_a_(-6.0F, -3.0F, -4.0F, 3.0F, 1.0F, 1.0F);
		// Being a child, the horn is drawn with the head and needs no call of its own in
		// func_225598_a_.
		this.head.func_78792_a(this.rightHorn);
		this.leftHorn = new ModelRenderer(this, 24, 0);
		this.leftHorn.func_228300_a_(3.0F, -3.0F, -4.0F, 3.0F, 1.0F, 1.0F);
		this.head.func_78792_a(this.leftHorn);
		this.body = new ModelRenderer(this, 0, 12);
		// The body covers y 8 to 16 and z -7 to 7.
		this.body.func_228300_a_(-4.0F, 0.0F, -7.0F, 8.0F, 8.0F, 14.0F);
		this.body.func_78793_a(0.0F, 8.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 44, 0);
		this.leg1.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		// Legs start under the body at y 16 and are 8 long, reaching y 24; leg1 and leg2 are the
		// back pair (z 5), leg3 and leg4 the front pair, on the head's side (z -5).
		this.leg1.func_78793_a(-2.5F, 16.0F, 5.0F);
		this.leg2 = new ModelRenderer(this, 44, 0);
		this.leg2.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg2.func_78793_a(2.5F, 16.0F, 5.0F);
		this.leg3 = new ModelRenderer(this, 44, 0);
		this.leg3.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg3.func_78793_a(-2.5F, 16.0F, -5.0F);
		this.leg4 = new ModelRenderer(this, 44, 0);
		this.leg4.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg4.func_78793_a(2.5F, 16.0F, -5.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg4.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityBull entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Full amplitude, twice that of the bipeds: up to 1.4 radians at full speed.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// Diagonal legs move together, leg1 (back, x -2.5) with leg4 (front, x 2.5) and leg2 with
		// leg3, giving a trot.
		this.leg1.field_78795_f = swing;
		this.leg2.field_78795_f = -swing;
		this.leg3.field_78795_f = -swing;
		this.leg4.field_78795_f = swing;
	}
}
