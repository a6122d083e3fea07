/*
 * Registers a renderer for EntityBaseBall that reports the item atlas texture. Its render method
 * pushes and then pops the matrix stack. A private static helper writes a single fully described
 * vertex to a given buffer.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.chocolatequest.entity.projectile.EntityBaseBall;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public class RenderEntityBaseBall extends EntityRenderer<EntityBaseBall>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/atlas/items.png");

	public RenderEntityBaseBall(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void func_225623_a_(EntityBaseBall entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) 
	{
		// Push and pop are balanced, so the stack is left as it was received. super is not called.
		matrixStackIn.func_227860_a_();
		matrixStackIn.func_227865_b_();
	}

	/**
	 * Chains the vertex attributes in one fixed sequence: position transformed by matrixIn, then
	 * white opaque colour, texture UV, overlay, packed light, and a normal of (0, 1, 0)
	 * transformed by matrixNormalIn. func_181675_d() then closes the vertex.
	 */
	private static void vertex(IVertexBuilder bufferIn, Matrix4f matrixIn, Matrix3f matrixNormalIn, float x, float y, float z, float texU, float texV, int packedLightIn) 
	{
		bufferIn.func_227888_a_(matrixIn, x, y, z)
		.func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F)
		.func_225583_a_(texU, texV)
		.func_227891_b_(OverlayTexture.field_229196_a_)
		.func_227886_a_(packedLightIn)
		.func_227887_a_(matrixNormalIn, 0.0F, 1.0F, 0.0F)
		.func_181675_d();
	}

	@Override
	public ResourceLocation func_110775_a(EntityBaseBall entity) 
	{
		return TEXTURES;
	}
}
