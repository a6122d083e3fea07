/*
 * Draws a single flat plate centred on its pivot and tilts it each frame to follow the entity's
 * yaw and pitch.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.antiplantvirus.entity.EntitySickle;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class ModelSickle extends EntityModel<EntitySickle>
{
	public ModelRenderer sickle;

	public ModelSickle()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		this.sickle = new ModelRenderer(this, 0, 0);
		// The last argument is the box inflation; at 0 the plate is exactly 8x1x8 and spans -4 to
		// 4 in x and z.
		this.sickle.func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F);
		this.sickle.func_78793_a(0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.sickle.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntitySickle entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Dividing by 180/π turns degrees into radians, e.g. a yaw of 90 gives about 1.5708; yaw
		// turns the plate about Y and pitch about X.
		this.sickle.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.sickle.field_78795_f = headPitch / (180F / (float)Math.PI);
	}
}
