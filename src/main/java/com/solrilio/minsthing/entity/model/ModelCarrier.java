/*
 * Builds a seven-part four-legged body for EntityShambleFake and poses it each frame. The
 * constructor lays out every box once with its texture offset and pivot. func_225597_a_ then
 * writes rotations onto the head and legs only, and func_225598_a_ draws the parts with whatever
 * angles are set, so the pose call has to run before the draw for the current frame's angles to
 * show. No part is attached to another, so each one turns about its own pivot only.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A low four-legged carrier with a load on its back, one of the shapes a decoy can take.
 */
public class ModelCarrier extends EntityModel<EntityShambleFake>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer load;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer leg3;
	ModelRenderer leg4;

	/**
	 * No texture size is set here, so the base class default applies. All four legs share texture
	 * offset 0,28 and show the same patch of the sheet. The feet sit at y 24, since the legs pivot
	 * at 16 and are 8 tall. The body spans y 10 to 16, and the load rises 6 above it.
	 */
	public ModelCarrier()
	{
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 6.0F);
		// With the pivot added, the head box runs from z -13 to -7, so it sits wholly in front of
		// the body, whose front face is at z -7.
		this.head.func_78793_a(0.0F, 10.0F, -7.0F);
		this.body = new ModelRenderer(this, 24, 0);
		this.body.func_228300_a_(-5.0F, 0.0F, -7.0F, 10.0F, 6.0F, 14.0F);
		this.body.func_78793_a(0.0F, 10.0F, 0.0F);
		this.load = new ModelRenderer(this, 0, 12);
		this.load.func_228300_a_(-4.0F, -6.0F, -5.0F, 8.0F, 6.0F, 10.0F);
		this.load.func_78793_a(0.0F, 10.0F, 0.0F);
		this.leg1 = new ModelRenderer(this, 0, 28);
		this.leg1.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg1.func_78793_a(-3.0F, 16.0F, 5.0F);
		this.leg2 = new ModelRenderer(this, 0, 28);
		this.leg2.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg2.func_78793_a(3.0F, 16.0F, 5.0F);
		this.leg3 = new ModelRenderer(this, 0, 28);
		this.leg3.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg3.func_78793_a(-3.0F, 16.0F, -5.0F);
		this.leg4 = new ModelRenderer(this, 0, 28);
		this.leg4.func_228300_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F);
		this.leg4.func_78793_a(3.0F, 16.0F, -5.0F);
	}

	/**
	 * Draws all seven parts with the same buffer, light, overlay and colour. The load never turns,
	 * because no pose code touches it.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.load.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg4.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Yaw and pitch arrive in degrees and are divided by 180/π, so 90 degrees becomes about 1.571
	 * radians. The legs move in diagonal pairs: leg1 and leg4 share one phase, and leg2 and leg3
	 * are offset by π. At limbSwingAmount 1 each leg reaches at most 1.4 radians, and at 0 every
	 * leg rests straight.
	 */
	@Override
	public void func_225597_a_(EntityShambleFake entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// One full stride takes about 9.43 units of limbSwing, since 2π / 0.6662 ≈ 9.43.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}
}
