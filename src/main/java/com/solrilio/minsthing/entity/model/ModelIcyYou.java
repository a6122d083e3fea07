package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.theultimatepun.pun.EntityIcyYou;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * A block of ice 24 pixels (1.5 blocks) on a side with a face sticking out on -X: after the
 * renderer's mirroring on x, RenderEntityIcyYou's -90 - yaw turn points that side where the
 * entity faces. It is rooted, so nothing is posed.
 */
public class ModelIcyYou extends EntityModel<EntityIcyYou>
{
	ModelRenderer body;
	ModelRenderer face;

	public ModelIcyYou()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_228300_a_(-12.0F, 0.0F, -12.0F, 24.0F, 24.0F, 24.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.face = new ModelRenderer(this, 96, 0);
		this.face.func_228300_a_(-14.0F, 6.0F, -6.0F, 2.0F, 8.0F, 12.0F);
		this.face.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.face.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityIcyYou entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}
}
