/*
 * Builds one part for each row of a size table, lays the parts end to end along z, and draws them
 * in table order. Posing reads only the age, so the wriggle plays whether or not the entity moves.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * Seven body segments in a row, head first (negative z), widest in the middle, that wriggle from
 * side to side.
 */
public class ModelSilverfishTitan extends EntityModel<EntitySilverfishTitan>
{
	/**
	 * Each row is width, height and length; height rises from the ground line at 24, and length is
	 * laid along z.
	 */
	private static final float[][] SEGMENTS = {{6, 4, 3}, {8, 6, 4}, {10, 8, 5}, {10, 8, 5}, {8, 6, 4}, {6, 4, 3}, {2, 2, 4}};
	ModelRenderer[] segments = new ModelRenderer[SEGMENTS.length];

	public ModelSilverfishTitan()
	{
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		// -14 is minus half of the 28 total length, which centres the row; each part pivots at its
		// middle, for example the first part (length 3) at -12.5, and the next part starts at -11.
		float z = -14.0F;
		for (int i = 0; i < SEGMENTS.length; ++i)
		{
			float[] s = SEGMENTS[i];
			this.segments[i] = new ModelRenderer(this, 0, i * 4);
			this.segments[i].func_228300_a_(-s[0] / 2.0F, -s[1], -s[2] / 2.0F, s[0], s[1], s[2]);
			this.segments[i].func_78793_a(0.0F, 24.0F, z + s[2] / 2.0F);
			z += s[2];
		}
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		for (ModelRenderer segment : this.segments)
		{
			segment.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
	}

	@Override
	public void func_225597_a_(EntitySilverfishTitan entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		for (int i = 0; i < this.segments.length; ++i)
		{
			// Adding the index i shifts each part's phase by one radian, so the wave runs along
			// the body.
			this.segments[i].field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.3F + i) * 0.1F;
			this.segments[i].field_78800_c = MathHelper.func_76126_a(ageInTicks * 0.3F + i) * 0.5F;
		}
	}
}
