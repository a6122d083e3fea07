/*
 * Builds six parts on a 64 by 32 texture and draws them in order with the caller's transforms.
 * Posing turns the skull with the look angles and walks the legs from a shared swing. The arms
 * either swing with the walk or take a fixed angle, chosen by the entity's aggressive flag, which
 * is read on each call.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntitySkultar;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A bony biped with a big skull. While aggressive it holds both arms out in front.
 */
public class ModelSkultar extends EntityModel<EntitySkultar>
{
	ModelRenderer skull;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	public ModelSkultar()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.skull = new ModelRenderer(this, 0, 0);
		this.skull.func_228300_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F);
		// Skull and body share the pivot at -2: the 10-unit skull sits above it and the 12-unit
		// body hangs below it, down to 10, where the legs are pivoted; the 14-long legs end at 24.
		this.skull.func_78793_a(0.0F, -2.0F, 0.0F);
		this.body = new ModelRenderer(this, 40, 0);
		this.body.func_228300_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F);
		this.body.func_78793_a(0.0F, -2.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 40, 16);
		this.rightArm.func_228300_a_(-1.0F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		// A pivot at ±5 puts each 2-wide arm flush with the 8-wide body, and its box starts 1
		// above the pivot, so it hangs 14 from 1 below the body's top.
		this.rightArm.func_78793_a(-5.0F, 0.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 40, 16);
		this.leftArm.func_228300_a_(-1.0F, -1.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		this.leftArm.func_78793_a(5.0F, 0.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 0, 20);
		this.rightLeg.func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		this.rightLeg.func_78793_a(-2.0F, 10.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 0, 20);
		this.leftLeg.func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		this.leftLeg.func_78793_a(2.0F, 10.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.skull.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntitySkultar entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.skull.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.skull.field_78795_f = headPitch / (180F / (float)Math.PI);
		// The extra 0.5 halves the reach, so at full stride with the cosine at 1 a leg tips 0.7
		// radians.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		// A quarter turn up (about -1.5708) points the arms forward.
		this.rightArm.field_78795_f = entityIn.isBeingAggressive() ? -1.5707964F : -swing;
		// When not aggressive, the left arm takes +swing and the right arm -swing, each moving
		// against the leg on its own side.
		this.leftArm.field_78795_f = entityIn.isBeingAggressive() ? -1.5707964F : swing;
	}
}
