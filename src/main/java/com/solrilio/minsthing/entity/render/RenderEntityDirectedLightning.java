package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.tragicmc2.entity.EntityDirectedLightning;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

/**
 * Draws the bolt as a glowing jagged line of eight segments from its user (when the client knows
 * it) down to where it strikes, or from 16 blocks overhead. The kinks come from boltVertex, so the
 * shape holds still until the bolt strikes again.
 */
public class RenderEntityDirectedLightning extends EntityRenderer<EntityDirectedLightning>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/directed_lightning.png");

	public RenderEntityDirectedLightning(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityDirectedLightning entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		Entity user = entityIn.field_70170_p.func_73045_a(entityIn.getUserID());
		float endX = 0.0F, endY = 16.0F, endZ = 0.0F;
		if (user != null && user != entityIn)
		{
			endX = (float)(user.func_226277_ct_() - entityIn.func_226277_ct_());
			endY = (float)(user.func_226278_cu_() - entityIn.func_226278_cu_());
			endZ = (float)(user.func_226281_cx_() - entityIn.func_226281_cx_());
		}
		Random random = new Random(entityIn.boltVertex);
		IVertexBuilder vertexBuilder = bufferIn.getBuffer(MinsRenderType.getGlowingEffect(TEXTURES));
		MatrixStack.Entry entry = matrixStackIn.func_227866_c_();
		float x = 0.0F, y = 0.0F, z = 0.0F;
		for (int i = 1; i <= 8; ++i)
		{
			// The last point is the end itself; the ones between stray up to 0.75 sideways.
			float jitter = i < 8 ? 1.5F : 0.0F;
			float nextX = endX * i / 8.0F + (random.nextFloat() - 0.5F) * jitter;
			float nextY = endY * i / 8.0F;
			float nextZ = endZ * i / 8.0F + (random.nextFloat() - 0.5F) * jitter;
			// Two crossed ribbons 0.2 wide, so the segment shows from every side.
			segment(vertexBuilder, entry.func_227870_a_(), entry.func_227872_b_(), x, y, z, nextX, nextY, nextZ, 0.1F, 0.0F);
			segment(vertexBuilder, entry.func_227870_a_(), entry.func_227872_b_(), x, y, z, nextX, nextY, nextZ, 0.0F, 0.1F);
			x = nextX;
			y = nextY;
			z = nextZ;
		}
	}

	private static void segment(IVertexBuilder bufferIn, Matrix4f matrixIn, Matrix3f normalIn, float x, float y, float z, float nextX, float nextY, float nextZ, float dx, float dz)
	{
		vertex(bufferIn, matrixIn, normalIn, x - dx, y, z - dz, 0.0F, 1.0F);
		vertex(bufferIn, matrixIn, normalIn, x + dx, y, z + dz, 1.0F, 1.0F);
		vertex(bufferIn, matrixIn, normalIn, nextX + dx, nextY, nextZ + dz, 1.0F, 0.0F);
		vertex(bufferIn, matrixIn, normalIn, nextX - dx, nextY, nextZ - dz, 0.0F, 0.0F);
	}

	private static void vertex(IVertexBuilder bufferIn, Matrix4f matrixIn, Matrix3f normalIn, float x, float y, float z, float texU, float texV)
	{
		// Full brightness: the bolt lights itself.
		bufferIn.func_227888_a_(matrixIn, x, y, z).func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F).func_225583_a_(texU, texV).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(15728880).func_227887_a_(normalIn, 0.0F, 1.0F, 0.0F).func_181675_d();
	}

	@Override
	public ResourceLocation func_110775_a(EntityDirectedLightning entity)
	{
		return TEXTURES;
	}
}
