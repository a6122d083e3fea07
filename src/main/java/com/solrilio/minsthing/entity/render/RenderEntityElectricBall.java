/*
 * Draws the electric ball projectile with ModelElectricBall. After the base render it pushes a
 * pose, flips the model, draws it at full colour with no overlay and pops the pose. No rotation is
 * applied, so entityYaw has no effect and the ball faces the same way whatever its heading.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelElectricBall;
import com.solrilio.minsthing.kingdomofoverworld.ProjectileElectricBall;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

public class RenderEntityElectricBall extends EntityRenderer<ProjectileElectricBall>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/electric_ball.png");

	/**
	 * One model instance, created with the renderer, is shared by every ball it draws.
	 */
	private ModelElectricBall model = new ModelElectricBall();

	public RenderEntityElectricBall(EntityRendererManager renderManager) 
	{
		super(renderManager);
	 }

	@Override
	public void func_225623_a_(ProjectileElectricBall entityIn, float entityYaw, float partialTicks,
			MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) 
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		matrixStackIn.func_227860_a_();
		IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
		// Negating x and y turns the model upside down about the z axis, the same flip
		// living-entity renderers give models built in their y-down model space.
		matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
		matrixStackIn.func_227861_a_(0, 0, 0);
		this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStackIn.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(ProjectileElectricBall entity) 
	{
		return TEXTURES;
	}
}
