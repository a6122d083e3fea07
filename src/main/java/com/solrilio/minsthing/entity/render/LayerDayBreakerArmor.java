/*
 * While the Day Breaker is visible and armoured, draws the layer's own model again over the body
 * with a scrolling energy texture at half brightness. That model is prepared with the live limb
 * motion, given the parent model's shared attributes, posed and then drawn, in that order, between
 * a push and a pop.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.theultimatepun.pun.EntityDayBreaker;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

/**
 * The Day Breaker's scrolling armour shell, shown once its phase gives it armour (phase 1 and on,
 * 20 armour a phase).
 */
public class LayerDayBreakerArmor extends LayerRenderer<EntityDayBreaker, EntityModel<EntityDayBreaker>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/day_breaker_armor.png");
	private final EntityModel<EntityDayBreaker> model;

	public LayerDayBreakerArmor(IEntityRenderer<EntityDayBreaker, EntityModel<EntityDayBreaker>> entityRendererIn, EntityModel<EntityDayBreaker> model)
	{
		super(entityRendererIn);
		this.model = model;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityDayBreaker entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// If the entity is invisible or has 0 armour, nothing is drawn and the matrix is never
		// touched.
		if (!entity.func_82150_aj() && entity.func_70658_aO() > 0)
		{
			// The shell sits 5% outside the body, like LayerShield's; the push keeps the scale to it.
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227862_a_(1.05F, 1.05F, 1.05F);
			// Ticks alive plus the partial tick give a smooth clock; both texture offsets grow by
			// 0.01 per tick, so they reach 1.0 after 100 ticks.
			float time = entity.field_70173_aa + partialTicks;
			this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
			this.func_215332_c().func_217111_a(this.model);
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228636_a_(TEXTURES, time * 0.01F, time * 0.01F));
			this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 0.5F, 0.5F, 0.5F, 1.0F);
			// This pop matches the push above, so the 1.05 scale does not leak into later layers.
			matrixStackIn.func_227865_b_();
		}
	}
}
