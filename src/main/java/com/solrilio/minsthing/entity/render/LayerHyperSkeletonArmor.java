package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.EntityHyperSkeleton;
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
 * The Hyper Skeleton's scrolling shell, drawn on its own inflated model whenever the skeleton is
 * visible. It shrinks with the skeleton, since the renderer scales both by getArmorScale().
 */
public class LayerHyperSkeletonArmor<T extends EntityHyperSkeleton, M extends EntityModel<T>> extends LayerRenderer<T, M>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/hyper_skeleton_armor.png");
	private final M model;

	public LayerHyperSkeletonArmor(IEntityRenderer<T, M> entityRendererIn, M model)
	{
		super(entityRendererIn);
		this.model = model;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if (!entity.func_82150_aj())
		{
			// Same order and scroll as LayerSoldierBugArmor: prepare, hand to the parent model,
			// pose, then draw at half brightness.
			float time = entity.field_70173_aa + partialTicks;
			this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
			this.func_215332_c().func_217111_a(this.model);
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228636_a_(TEXTURES, time * 0.01F, time * 0.01F));
			this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 0.5F, 0.5F, 0.5F, 1.0F);
		}
	}
}
