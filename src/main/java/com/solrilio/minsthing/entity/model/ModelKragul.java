/*
 * Builds four parts on a 32 by 16 texture, draws them with the caller's transforms, and poses the
 * head from the look angles and the legs from walking. The left leg copies the right leg's angle
 * with its sign flipped, so in the posing method the right leg has to be set first.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.tragicmc2.entity.miniboss.EntityKragul;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A tiny two-legged creature: a head on a squat body. The renderer draws it 2.115 times its size.
 */
public class ModelKragul extends EntityModel<EntityKragul>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	public ModelKragul()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 16;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 4.0F);
		// Head and body share the pivot at 18: the head rises 3 above it and the body hangs 3
		// below it, to 21, where the legs are pivoted; the 3-long legs end at 24.
		this.head.func_78793_a(0.0F, 18.0F, 0.0F);
		this.body = new ModelRenderer(this, 16, 0);
		this.body.func_228300_a_(-2.0F, 0.0F, -1.5F, 4.0F, 3.0F, 3.0F);
		this.body.func_78793_a(0.0F, 18.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 0, 8);
		this.rightLeg.func_228300_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
		this.rightLeg.func_78793_a(-1.0F, 21.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 0, 8);
		this.leftLeg.func_228300_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F);
		this.leftLeg.func_78793_a(1.0F, 21.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityKragul entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// 1.4 is the reach, twice the 0.7 Jeffery uses, so at full stride with the cosine at 1 a
		// leg tips 1.4 radians.
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Reading the value just written saves computing the cosine a second time.
		this.leftLeg.field_78795_f = -this.rightLeg.field_78795_f;
	}
}
