/*
 * Draws the dark crystal as a bare entity, not a living mob. After the base render runs, it pushes
 * a pose, lowers the model 2.5 units, enlarges it 2.25 times and spins it about the vertical axis
 * by the entity's rotation ticks. It then draws the model at full colour with no overlay and pops
 * the pose. Every crystal uses the one texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelDarkCrystal;
import com.solrilio.minsthing.tragicmc2.entity.EntityDarkCrystal;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderEntityDarkCrystal extends EntityRenderer<EntityDarkCrystal>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/dark_crystal.png");
	
	/**
	 * Built once in the constructor and shared by every crystal this renderer draws.
	 */
	public EntityModel<EntityDarkCrystal> model;
	
	public RenderEntityDarkCrystal(EntityRendererManager renderManager) 
	{
		super(renderManager);
		this.model = new ModelDarkCrystal();
	 }

	@Override
	public void func_225623_a_(EntityDarkCrystal entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
			IRenderTypeBuffer bufferIn, int packedLightIn) 
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		// Paired with the pop at the end so the move, scale and spin do not carry over to whatever
		// is drawn next.
		matrixStackIn.func_227860_a_();
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
		// The move comes before the scale, so the 2.5 is in unscaled units rather than multiplied
		// by 2.25.
		matrixStackIn.func_227861_a_(0, -2.5, 0);
		matrixStackIn.func_227862_a_(2.25F, 2.25F, 2.25F);
		float rotationTicks = entityIn.getRotationTicks();
        // The tick value is taken as degrees, so a value of 90 shows the crystal turned a quarter
        // of the way round.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotationTicks));
		this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStackIn.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(EntityDarkCrystal entity) 
	{
		return TEXTURES;
	}
}
