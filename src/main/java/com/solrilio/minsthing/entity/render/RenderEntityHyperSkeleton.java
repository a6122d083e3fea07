/*
 * Renders the hyper skeleton with the vanilla skeleton model and texture, two armor layers and a
 * scale taken from the entity. The biped armor layer uses inner and outer skeleton models of 0.5
 * and 1.0, and LayerHyperSkeletonArmor adds its own 1.0 model.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.EntityHyperSkeleton;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityHyperSkeleton extends BipedRenderer<EntityHyperSkeleton, SkeletonModel<EntityHyperSkeleton>> {
	/**
	 * With no namespace given, this resolves to the game's own skeleton texture.
	 */
	private static final ResourceLocation SKELETON_TEXTURES = new ResourceLocation("textures/entity/skeleton/skeleton.png");

	public RenderEntityHyperSkeleton(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new SkeletonModel(), 0.5F);
		this.func_177094_a(new BipedArmorLayer(this, new SkeletonModel(0.5F, true), new SkeletonModel(1.0F, true)));
		this.func_177094_a(new LayerHyperSkeletonArmor<>(this, new SkeletonModel(1.0F, true)));
	}

	@Override
	protected void func_225620_a_(EntityHyperSkeleton entitylivingbaseIn, MatrixStack matrixStackIn,
			float partialTickTime) {
		// getArmorScale is read three times and applied uniformly. Super is not called, so this is
		// the only scale set here.
		matrixStackIn.func_227862_a_(entitylivingbaseIn.getArmorScale(), entitylivingbaseIn.getArmorScale(),
				entitylivingbaseIn.getArmorScale());
	}

	@Override
	public ResourceLocation func_110775_a(EntityHyperSkeleton entity) {
		return SKELETON_TEXTURES;
	}
}
