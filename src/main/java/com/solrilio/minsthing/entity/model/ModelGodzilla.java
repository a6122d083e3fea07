/*
 * Builds a nine-part reptile for EntityGodzilla on a 128x128 texture. The jaw is attached as a
 * child of the head, so it is drawn through the head's draw call and follows the head's turn,
 * adding its own opening angle. Every other part stands alone. The pose method reads two entity
 * flags and the attack timer, and it adds the punch to the walking arm swing rather than replacing
 * the swing.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.godzilla.mobgodzilla.EntityGodzilla;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * An upright reptile: head with a jaw, body with back plates, two arms, two legs and a tail. Built
 * at 2 by 6 blocks; the renderer scales it by 2.5.
 */
public class ModelGodzilla extends EntityModel<EntityGodzilla>
{
	ModelRenderer head;
	ModelRenderer jaw;
	ModelRenderer body;
	ModelRenderer plates;
	ModelRenderer arm1;
	ModelRenderer arm2;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer tail;

	public ModelGodzilla()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.head = new ModelRenderer(this, 0, 0);
		// With the pivot added, the head box spans y -58 to -48 and sticks 14 pixels forward of
		// its pivot.
		this.head.func_228300_a_(-6.0F, -10.0F, -14.0F, 12.0F, 10.0F, 16.0F);
		this.head.func_78793_a(0.0F, -48.0F, -4.0F);
		this.jaw = new ModelRenderer(this, 56, 0);
		this.jaw.func_228300_a_(-5.0F, 0.0F, -13.0F, 10.0F, 4.0F, 14.0F);
		this.jaw.func_78793_a(0.0F, 0.0F, 0.0F);
		// Because the jaw is a child, its pivot at (0,0,0) is relative to the head's pivot, which
		// puts its hinge at the head's base. It must not also be drawn in the render method, or it
		// would appear twice.
		this.head.func_78792_a(this.jaw);
		this.body = new ModelRenderer(this, 0, 28);
		// The body spans y -48 to 0 and the legs 0 to 24, so the figure stands 72 pixels from the
		// feet to the body top, with the head adding 10 more.
		this.body.func_228300_a_(-12.0F, 0.0F, -10.0F, 24.0F, 48.0F, 20.0F);
		this.body.func_78793_a(0.0F, -48.0F, 0.0F);
		this.plates = new ModelRenderer(this, 88, 28);
		this.plates.func_228300_a_(-1.0F, 0.0F, 0.0F, 2.0F, 44.0F, 8.0F);
		this.plates.func_78793_a(0.0F, -46.0F, 10.0F);
		this.arm1 = new ModelRenderer(this, 88, 80);
		this.arm1.func_228300_a_(-5.0F, -2.0F, -3.0F, 5.0F, 20.0F, 6.0F);
		this.arm1.func_78793_a(-12.0F, -40.0F, -4.0F);
		this.arm2 = new ModelRenderer(this, 88, 80);
		this.arm2.func_228300_a_(0.0F, -2.0F, -3.0F, 5.0F, 20.0F, 6.0F);
		this.arm2.func_78793_a(12.0F, -40.0F, -4.0F);
		this.leg1 = new ModelRenderer(this, 0, 96);
		this.leg1.func_228300_a_(-5.0F, 0.0F, -6.0F, 10.0F, 24.0F, 12.0F);
		this.leg1.func_78793_a(-7.0F, 0.0F, 0.0F);
		this.leg2 = new ModelRenderer(this, 0, 96);
		this.leg2.func_228300_a_(-5.0F, 0.0F, -6.0F, 10.0F, 24.0F, 12.0F);
		this.leg2.func_78793_a(7.0F, 0.0F, 0.0F);
		this.tail = new ModelRenderer(this, 44, 96);
		this.tail.func_228300_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 40.0F);
		// The tail box runs 40 pixels back from its pivot at z 8, so it starts 2 pixels inside the
		// body's rear face at z 10.
		this.tail.func_78793_a(0.0F, -6.0F, 8.0F);
	}

	/**
	 * The jaw is absent from this list because it is drawn through the head.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.plates.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.arm1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.arm2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.tail.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * The jaw drops while canMouthOpen() (the roar) or a breath volley is on, the arms punch
	 * forward while the attack timer runs down from 10, and the tail sways with the age.
	 */
	@Override
	public void func_225597_a_(EntityGodzilla entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// Either flag opens the jaw to 0.6 radian at once; there is no gradual opening.
		this.jaw.field_78795_f = entityIn.canMouthOpen() || entityIn.isBreathing() ? 0.6F : 0.0F;
		// The punch follows half a sine wave over the timer: it is 0 at timers 10 and 0 and peaks
		// at 1.5 at timer 5. For example, timer 8 gives sin(0.8π) × 1.5 ≈ 0.88.
		float punch = MathHelper.func_76126_a(entityIn.getAttackTimer() / 10.0F * 3.1415927F) * 1.5F;
		// The arms rest tilted at -0.4 radian and swing 0.5 × limbSwingAmount against the leg on
		// their side. The punch is subtracted from both arms, so they rise together. At timer 5
		// with no walking, each arm sits at -1.9.
		this.arm1.field_78795_f = -0.4F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount - punch;
		this.arm2.field_78795_f = -0.4F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount - punch;
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		// The tail's pitch is fixed at -0.3 radian. Its yaw sways by ±0.3 with a period of 2π /
		// 0.1 ≈ 62.8 ticks.
		this.tail.field_78795_f = -0.3F;
		this.tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.3F;
	}
}
