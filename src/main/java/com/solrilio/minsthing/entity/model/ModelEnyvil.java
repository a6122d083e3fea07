/*
 * Builds a seven-part body for EntityTragicBoss on a 128x64 texture. The eye is a separate part
 * with the same pivot as the head and gets the same yaw and pitch, so the two turn as one. If they
 * were given different angles, the eye would drift off the face. The legs swing in opposite phase,
 * while the arms only roll, by an amount that rises and falls with age.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A hulking demon: a wide body on short legs, long arms ending in the hands, and a head with one
 * big eye on its front. Drawn 2.55 times its size.
 */
public class ModelEnyvil extends EntityModel<EntityTragicBoss>
{
	ModelRenderer head;
	ModelRenderer eye;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	/**
	 * Head, eye and body all pivot at (0,-4,0). The eye box lies at z -8 to -6, just in front of
	 * the head's front face at -6. The legs run from y 16 to 24. The arms pivot at x ±13, so their
	 * boxes span 10 to 16 outward, clear of the body's sides at ±10.
	 */
	public ModelEnyvil()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-7.0F, -12.0F, -6.0F, 14.0F, 12.0F, 12.0F);
		this.head.func_78793_a(0.0F, -4.0F, 0.0F);
		this.eye = new ModelRenderer(this, 52, 0);
		this.eye.func_228300_a_(-3.0F, -9.0F, -8.0F, 6.0F, 6.0F, 2.0F);
		this.eye.func_78793_a(0.0F, -4.0F, 0.0F);
		this.body = new ModelRenderer(this, 0, 24);
		this.body.func_228300_a_(-10.0F, 0.0F, -6.0F, 20.0F, 20.0F, 12.0F);
		this.body.func_78793_a(0.0F, -4.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 64, 24);
		this.rightArm.func_228300_a_(-3.0F, -2.0F, -3.0F, 6.0F, 22.0F, 6.0F);
		this.rightArm.func_78793_a(-13.0F, -2.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 64, 24);
		this.leftArm.func_228300_a_(-3.0F, -2.0F, -3.0F, 6.0F, 22.0F, 6.0F);
		this.leftArm.func_78793_a(13.0F, -2.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 88, 24);
		this.rightLeg.func_228300_a_(-4.0F, 0.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.rightLeg.func_78793_a(-5.0F, 16.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 88, 24);
		this.leftLeg.func_228300_a_(-4.0F, 0.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.leftLeg.func_78793_a(5.0F, 16.0F, 0.0F);
	}

	/**
	 * The eye is drawn as its own part, after the head, with the same light and colour.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.eye.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Head and eye follow the look angles, legs swing against each other and the arms sway slowly
	 * with age.
	 */
	@Override
	public void func_225597_a_(EntityTragicBoss entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Each chained assignment writes one value to both head and eye, so 90 degrees of yaw
		// gives each of them about 1.571 radians.
		this.head.field_78796_g = this.eye.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = this.eye.field_78795_f = headPitch / (180F / (float)Math.PI);
		// Each leg peaks at 0.7 radian when limbSwingAmount is 1, since 1.4 × 0.5 = 0.7.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		// The right arm's roll moves between 0.05 and 0.15 radian. The sine's period is 2π / 0.067
		// ≈ 93.8 ticks, or about 4.7 seconds at 20 ticks per second.
		this.rightArm.field_78808_h = 0.1F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		// The left arm takes the negated roll, so the two arms mirror each other about the body.
		this.leftArm.field_78808_h = -this.rightArm.field_78808_h;
	}
}
