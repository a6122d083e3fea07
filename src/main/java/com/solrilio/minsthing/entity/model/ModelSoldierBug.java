/*
 * Builds eleven parts on a 64 by 64 texture and draws nine of them on every call, with the two
 * wings added only when the public flag is true at draw time. Posing sets every moving part on
 * each call, wings included, so the wings are posed even while hidden. The arms and legs follow
 * walking, the head follows the look angles, and the wings follow only the age.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.antiplantvirus.entity.living.EntitySoldierBug;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * An upright bug: head, thorax, abdomen, two sickle arms and four legs, with two wings that are
 * drawn only while the renderer sets wing.
 */
public class ModelSoldierBug extends EntityModel<EntitySoldierBug>
{
	/**
	 * Read only by the drawing method. It starts false, so the wings stay hidden until something
	 * sets it, and it keeps its value between frames.
	 */
	public boolean wing;
	ModelRenderer head;
	ModelRenderer thorax;
	ModelRenderer abdomen;
	ModelRenderer arm1;
	ModelRenderer arm2;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer leg3;
	ModelRenderer leg4;
	ModelRenderer wing1;
	ModelRenderer wing2;

	public ModelSoldierBug()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.head.func_78793_a(0.0F, -6.0F, -2.0F);
		this.thorax = new ModelRenderer(this, 0, 16);
		this.thorax.func_228300_a_(-5.0F, 0.0F, -3.0F, 10.0F, 16.0F, 6.0F);
		// The thorax pivots at -6, the head's height, and hangs 16 down to 10, where all four legs
		// are pivoted; the 14-long legs end at 24.
		this.thorax.func_78793_a(0.0F, -6.0F, 0.0F);
		this.abdomen = new ModelRenderer(this, 32, 0);
		this.abdomen.func_228300_a_(-4.0F, 0.0F, 0.0F, 8.0F, 6.0F, 12.0F);
		// The abdomen reaches 12 backwards from z 2, just inside the thorax's back face at 3, and
		// spans y 8 to 14.
		this.abdomen.func_78793_a(0.0F, 8.0F, 2.0F);
		this.arm1 = new ModelRenderer(this, 32, 18);
		this.arm1.func_228300_a_(-2.0F, -1.0F, -2.0F, 2.0F, 16.0F, 3.0F);
		this.arm1.func_78793_a(-5.0F, -4.0F, 0.0F);
		this.arm2 = new ModelRenderer(this, 32, 18);
		this.arm2.func_228300_a_(0.0F, -1.0F, -2.0F, 2.0F, 16.0F, 3.0F);
		this.arm2.func_78793_a(5.0F, -4.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 0, 38);
		this.leg1.func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		this.leg1.func_78793_a(-4.0F, 10.0F, -2.0F);
		this.leg2 = new ModelRenderer(this, 0, 38);
		this.leg2.func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		this.leg2.func_78793_a(4.0F, 10.0F, -2.0F);
		this.leg3 = new ModelRenderer(this, 0, 38);
		this.leg3.func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		// The rear pair stands at z 6, under the abdomen and 8 behind the front pair at -2.
		this.leg3.func_78793_a(-4.0F, 10.0F, 6.0F);
		this.leg4 = new ModelRenderer(this, 0, 38);
		this.leg4.func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F);
		this.leg4.func_78793_a(4.0F, 10.0F, 6.0F);
		this.wing1 = new ModelRenderer(this, 16, 40);
		this.wing1.func_228300_a_(-16.0F, 0.0F, 0.0F, 16.0F, 1.0F, 8.0F);
		// wing1's box extends from its pivot towards negative x and wing2's towards positive x, so
		// a tilt about the pivot flaps each wing from its root.
		this.wing1.func_78793_a(-2.0F, -4.0F, 3.0F);
		this.wing2 = new ModelRenderer(this, 16, 40);
		this.wing2.func_228300_a_(0.0F, 0.0F, 0.0F, 16.0F, 1.0F, 8.0F);
		this.wing2.func_78793_a(2.0F, -4.0F, 3.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.thorax.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.abdomen.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.arm1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.arm2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg4.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		if (this.wing)
		{
			this.wing1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			this.wing2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
	}

	/**
	 * Legs walk in pairs, the sickle arms follow the head, and the wings beat with the age.
	 */
	@Override
	public void func_225597_a_(EntitySoldierBug entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// -0.8 keeps the arms raised forward at rest, and walking adds up to 0.5 radians either
		// way; arm2's +π phase makes it swing opposite arm1.
		this.arm1.field_78795_f = -0.8F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
		this.arm2.field_78795_f = -0.8F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount;
		// Adding π flips the cosine, so the diagonal legs leg1 and leg4 move together, against
		// leg2 and leg3.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// The 1.3 age factor gives fast beats over ±0.6 radians; wing2 takes the negated tilt,
		// which mirrors wing1.
		this.wing1.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.3F) * 0.6F;
		this.wing2.field_78808_h = -this.wing1.field_78808_h;
	}
}
