package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.pacman.common.entity.EntityPacman;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A half-block ball split into an upper half and a jaw, hinged at the back, that chomps all the
 * time. Built at scale 1; the renderer multiplies it by the pacman's scale.
 */
public class ModelPacman extends EntityModel<EntityPacman>
{
	ModelRenderer top;
	ModelRenderer jaw;

	public ModelPacman()
	{
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		this.top = new ModelRenderer(this, 0, 0);
		this.top.func_228300_a_(-4.0F, -4.0F, -8.0F, 8.0F, 4.0F, 8.0F);
		this.top.func_78793_a(0.0F, 20.0F, 4.0F);
		this.jaw = new ModelRenderer(this, 0, 12);
		this.jaw.func_228300_a_(-4.0F, 0.0F, -8.0F, 8.0F, 4.0F, 8.0F);
		this.jaw.func_78793_a(0.0F, 20.0F, 4.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.top.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.jaw.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * The mouth opens and shuts about twice a second, the two halves turning apart at the hinge.
	 */
	@Override
	public void func_225597_a_(EntityPacman entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		float open = (MathHelper.func_76126_a(ageInTicks * 0.6F) + 1.0F) * 0.3F;
		this.top.field_78795_f = open;
		this.jaw.field_78795_f = -open;
	}
}
