/*
 * Builds a blocky four-legged model from a body box, four legs and four flat plates, and swings
 * the legs while the entity walks. The constructor sets every box, pivot and plate angle once. The
 * rotation-angle method then rewrites only the legs' X and Y angles. The render method draws all
 * nine parts, none parented to another, with the caller's stack, light, overlay and tint.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class ModelShambleFake extends EntityModel<EntityShambleFake>
{
	ModelRenderer head1;
	ModelRenderer head2;
	ModelRenderer head3;
	ModelRenderer head4;
	ModelRenderer body;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer leg3;
	ModelRenderer leg4;

	public ModelShambleFake()
	{
		this.head1 = new ModelRenderer(this, 0, 0);
		this.head1.func_228300_a_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 1.0F);
		this.head1.func_78793_a(0.0F, 4.0F, -6.0F);
		this.body = new ModelRenderer(this, 16, 3);
		// The 12x17x12 body spans -6 to 6 in x and z, and from its pivot at y -8 it runs from -8
		// to 9 in y, so the plates at x or z of ±6 sit on its side faces.
		this.body.func_228300_a_(-6.0F, 0.0F, -6.0F, 12.0F, 17.0F, 12.0F);
		this.body.func_78793_a(0.0F, -8.0F, 0.0F);
		// Legs pivot at x ±3 and z ±3, one per corner, and their differing box origins make them
		// mirror each other across both axes.
		this.leg1 = new ModelRenderer(this, 0, 12);
		this.leg1.func_228300_a_(-2.0F, 0.0F, -1.0F, 3.0F, 17.0F, 3.0F);
		this.leg1.func_78793_a(-3.0F, 7.0F, 3.0F);
		this.leg2 = new ModelRenderer(this, 0, 12);
		this.leg2.func_228300_a_(-1.0F, 0.0F, -1.0F, 3.0F, 17.0F, 3.0F);
		this.leg2.func_78793_a(3.0F, 7.0F, 3.0F);
		this.leg3 = new ModelRenderer(this, 0, 12);
		this.leg3.func_228300_a_(-2.0F, 0.0F, -2.0F, 3.0F, 17.0F, 3.0F);
		this.leg3.func_78793_a(-3.0F, 7.0F, -3.0F);
		this.leg4 = new ModelRenderer(this, 0, 12);
		this.leg4.func_228300_a_(-1.0F, 0.0F, -2.0F, 3.0F, 17.0F, 3.0F);
		this.leg4.func_78793_a(3.0F, 7.0F, -3.0F);
		this.head2 = new ModelRenderer(this, 0, 0);
		this.head2.func_228300_a_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 1.0F);
		this.head2.func_78793_a(-6.0F, 4.0F, 0.0F);
		// Y angles are in radians: π/2, -π/2 and -π turn copies of head1's plate to lie along the
		// faces at x -6, x 6 and z 6.
		this.setRotation(this.head2, 0.0F, 1.570796F, 0.0F);
		this.head3 = new ModelRenderer(this, 0, 0);
		this.head3.func_228300_a_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 1.0F);
		this.head3.func_78793_a(6.0F, 4.0F, 0.0F);
		this.setRotation(this.head3, 0.0F, -1.570796F, 0.0F);
		this.head4 = new ModelRenderer(this, 0, 0);
		this.head4.func_228300_a_(-1.5F, 0.0F, -1.0F, 3.0F, 6.0F, 1.0F);
		this.head4.func_78793_a(0.0F, 4.0F, 6.0F);
		this.setRotation(this.head4, 0.0F, -3.141593F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg4.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.head2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.head3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.head4.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityShambleFake entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Diagonal legs leg1 and leg4 share the phase limbSwing*0.6662, while leg2 and leg3 add π
		// and so swing the opposite way; at limbSwing 0 and limbSwingAmount 1, leg1 gets
		// cos(0)*1.4*0.5 = 0.7 rad and leg2 gets -0.7.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		// The same waves scaled by 0.2 instead of 0.5 add a Y twist of at most 0.28 rad; with
		// limbSwingAmount 0 both angles are 0, so the legs hang straight when the entity is still.
		this.leg1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.2F;
		this.leg2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.2F;
		this.leg3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.2F;
		this.leg4.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.2F;
	}

	/**
	 * Overwrites all three angles at once; only the constructor calls it, and the rotation-angle
	 * method never touches the plates, so their angles stay fixed.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
