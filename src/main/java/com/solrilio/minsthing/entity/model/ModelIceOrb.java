/*
 * Builds a single cube once in the constructor, on a 32 by 32 texture, and each time the model is
 * drawn hands the caller's matrix stack, vertex buffer, light, overlay and colour unchanged to
 * that cube.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.theultimatepun.pun.EntityBlackHole;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * An orb (a cube) centred on the origin, where RenderEntityBlackHole draws it. Never posed.
 */
public class ModelIceOrb extends EntityModel<EntityBlackHole>
{
	ModelRenderer orb;

	public ModelIceOrb()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		this.orb = new ModelRenderer(this, 0, 0);
		// A corner at -4 with a size of 8 on each axis puts the cube's centre on the zero pivot
		// set next, so any turn the renderer applies spins it in place.
		this.orb.func_228300_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F);
		this.orb.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.orb.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityBlackHole entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}
}
