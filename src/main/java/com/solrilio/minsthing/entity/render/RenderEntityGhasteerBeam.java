package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.EntityGhasteerBeam;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws the beam as a glowing column from the entity to its end position, along its yaw and
 * pitch. Its width follows the appear timer (0 to 3), so it swells in and thins out.
 */
public class RenderEntityGhasteerBeam extends EntityRenderer<EntityGhasteerBeam>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/ghasteer_beam.png");
	private final ModelBeam model = new ModelBeam();

	public RenderEntityGhasteerBeam(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityGhasteerBeam entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		float width = entityIn.appear.getTimer() / 3.0F;
		if(width > 0)
		{
			double dX = entityIn.endPosX - entityIn.func_226277_ct_();
			double dY = entityIn.endPosY - entityIn.func_226278_cu_();
			double dZ = entityIn.endPosZ - entityIn.func_226281_cx_();
			float length = (float)Math.sqrt(dX * dX + dY * dY + dZ * dZ);
			matrixStackIn.func_227860_a_();
			// The column stands along +Y. Turning it by pitch - 90 degrees about Z and then by
			// -yaw about Y points it at (cos yaw cos pitch, sin pitch, sin yaw cos pitch), the
			// direction the entity computes its end position from (angles in radians).
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-entityIn.getYaw() * (180F / (float)Math.PI)));
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(entityIn.getPitch() * (180F / (float)Math.PI) - 90.0F));
			matrixStackIn.func_227862_a_(width, length, width);
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
			this.model.func_225598_a_(matrixStackIn, ivertexbuilder, 15728880, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
			matrixStackIn.func_227865_b_();
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityGhasteerBeam entity)
	{
		return TEXTURES;
	}

	/**
	 * One box 8 pixels thick and 16 (one block) long, standing on the origin.
	 */
	private static class ModelBeam extends EntityModel<EntityGhasteerBeam>
	{
		ModelRenderer beam;

		ModelBeam()
		{
			this.field_78090_t = 32;
			this.field_78089_u = 32;
			this.beam = new ModelRenderer(this, 0, 0);
			this.beam.func_228300_a_(-4.0F, 0.0F, -4.0F, 8.0F, 16.0F, 8.0F);
			this.beam.func_78793_a(0.0F, 0.0F, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
		{
			this.beam.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		@Override
		public void func_225597_a_(EntityGhasteerBeam entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
		{
		}
	}
}
