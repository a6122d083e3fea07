/*
 * Renders a thrown sickle by drawing ModelSickle directly instead of through a living-entity
 * model. Each frame pushes the pose, spins it about the vertical axis by the entity's age, draws
 * the model with the sickle texture, and pops the pose.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.arsmagica2.entities.EntityThrownSickle;
import com.solrilio.minsthing.entity.model.ModelSickle;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws the sickle model flat, whirling a twelfth of a turn per tick.
 */
public class RenderEntityThrownSickle extends EntityRenderer<EntityThrownSickle>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/thrown_sickle.png");
	/**
	 * One model instance per renderer, reused for every sickle drawn.
	 */
	private final ModelSickle model = new ModelSickle();

	public RenderEntityThrownSickle(EntityRendererManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_225623_a_(EntityThrownSickle entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// The push here and the pop after drawing keep the spin out of the pose that later
		// entities are drawn with.
		matrixStackIn.func_227860_a_();
		// The angle grows smoothly between ticks because partial ticks are added to the age. For
		// example, at age 3 and a partial tick of 0.5 the angle is 3.5 × 30 = 105 degrees.
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((entityIn.field_70173_aa + partialTicks) * 30.0F));
		// The render type comes from the model, bound to the sickle texture, and the buffer for
		// that type receives the vertices.
		IVertexBuilder vertexBuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
		// Drawn at the given light with no hurt overlay and an untinted, fully opaque colour (all
		// four factors 1).
		this.model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStackIn.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(EntityThrownSickle entity)
	{
		// Matches the texture bound in the draw call above.
		return TEXTURES;
	}
}
