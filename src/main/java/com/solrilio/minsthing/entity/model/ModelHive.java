/*
 * Builds a seven-part squat body for EntityHive on a 128x64 texture, animated only through the
 * legs and the crown. The look angles are ignored, and every part stands alone with no parent
 * links.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityHive;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A squat hive on four short legs: a wide lower body, a narrower top and a crown.
 */
public class ModelHive extends EntityModel<EntityHive>
{
	ModelRenderer body;
	ModelRenderer top;
	ModelRenderer crown;
	ModelRenderer leg1;
	ModelRenderer leg2;
	ModelRenderer leg3;
	ModelRenderer leg4;

	public ModelHive()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		// The body spans y 2 to 18 and the top -10 to 2. The crown's pivot at -10 puts it on the
		// top at -16 to -10. The legs run from 18 to 24 at x and z ±9, well inside the body's ±14
		// edges.
		this.body = new ModelRenderer(this, 0, 0);
		this.body.func_228300_a_(-14.0F, 0.0F, -14.0F, 28.0F, 16.0F, 28.0F);
		this.body.func_78793_a(0.0F, 2.0F, 0.0F);
		this.top = new ModelRenderer(this, 0, 44);
		this.top.func_228300_a_(-10.0F, -12.0F, -10.0F, 20.0F, 12.0F, 20.0F);
		this.top.func_78793_a(0.0F, 2.0F, 0.0F);
		this.crown = new ModelRenderer(this, 84, 0);
		this.crown.func_228300_a_(-5.0F, -6.0F, -5.0F, 10.0F, 6.0F, 10.0F);
		this.crown.func_78793_a(0.0F, -10.0F, 0.0F);
		// All four legs share texture offset 84,16, since each is the same 6-pixel cube.
		this.leg1 = new ModelRenderer(this, 84, 16);
		this.leg1.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F);
		this.leg1.func_78793_a(-9.0F, 18.0F, 9.0F);
		this.leg2 = new ModelRenderer(this, 84, 16);
		this.leg2.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F);
		this.leg2.func_78793_a(9.0F, 18.0F, 9.0F);
		this.leg3 = new ModelRenderer(this, 84, 16);
		this.leg3.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F);
		this.leg3.func_78793_a(-9.0F, 18.0F, -9.0F);
		this.leg4 = new ModelRenderer(this, 84, 16);
		this.leg4.func_228300_a_(-3.0F, 0.0F, -3.0F, 6.0F, 6.0F, 6.0F);
		this.leg4.func_78793_a(9.0F, 18.0F, -9.0F);
	}

	/**
	 * Draws every part in a fixed order with the same light, overlay and colour.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.top.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.crown.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg2.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg3.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leg4.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * The legs shuffle while it walks and the crown turns slowly with its age.
	 */
	@Override
	public void func_225597_a_(EntityHive entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// The crown's yaw grows with age and is never wrapped. At 0.05 radian per tick, one full
		// turn takes 2π / 0.05 ≈ 125.7 ticks, about 6.3 seconds at 20 ticks per second.
		this.crown.field_78796_g = ageInTicks * 0.05F;
		// The legs move in diagonal pairs: leg1 and leg4 share one phase, and leg2 and leg3 are
		// offset by π. Each peaks at 0.7 radian when limbSwingAmount is 1.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
	}
}
