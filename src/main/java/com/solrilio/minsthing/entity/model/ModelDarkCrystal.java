package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.tragicmc2.entity.EntityDarkCrystal;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * A still crystal: an upright core with a flat, wider band round its middle, turned an eighth of
 * a turn. The renderer spins it, so it has no pose of its own.
 */
public class ModelDarkCrystal extends EntityModel<EntityDarkCrystal>
{
	ModelRenderer core;
	ModelRenderer shell;

	public ModelDarkCrystal()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 16;
		this.core = new ModelRenderer(this, 0, 0);
		this.core.func_228300_a_(-1.5F, -2.5F, -1.5F, 3.0F, 5.0F, 3.0F);
		this.core.func_78793_a(0.0F, 20.0F, 0.0F);
		this.shell = new ModelRenderer(this, 12, 0);
		this.shell.func_228300_a_(-2.0F, -1.5F, -2.0F, 4.0F, 3.0F, 4.0F);
		this.shell.func_78793_a(0.0F, 20.0F, 0.0F);
		this.shell.field_78796_g = 0.7853982F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.core.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.shell.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityDarkCrystal entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
	}
}
