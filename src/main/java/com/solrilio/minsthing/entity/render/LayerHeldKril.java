package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelKrilTsutsaroth;
import com.solrilio.minsthing.wildycraft.entity.EntityKrilTsutsaroth;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws the main-hand item in the right hand and the off-hand item in the left, following the arms
 * of the renderer's ModelKrilTsutsaroth.
 */
public class LayerHeldKril extends LayerRenderer<EntityKrilTsutsaroth, EntityModel<EntityKrilTsutsaroth>>
{
	public LayerHeldKril(IEntityRenderer<EntityKrilTsutsaroth, EntityModel<EntityKrilTsutsaroth>> entityRendererIn)
	{
		super(entityRendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityKrilTsutsaroth entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		ModelKrilTsutsaroth model = (ModelKrilTsutsaroth) this.func_215332_c();
		this.renderHeldItem(entitylivingbaseIn.func_184614_ca(), model.rightArm, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, -5.0F, matrixStackIn, bufferIn, packedLightIn);
		this.renderHeldItem(entitylivingbaseIn.func_184592_cb(), model.leftArm, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, 5.0F, matrixStackIn, bufferIn, packedLightIn);
	}

	/**
	 * Moves to the end of the arm (handX pixels to the side of its pivot, 34 down), turns the blade
	 * forward and draws the item at the demon's scale.
	 */
	private void renderHeldItem(ItemStack stack, ModelRenderer arm, ItemCameraTransforms.TransformType type, float handX, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		if (!stack.func_190926_b())
		{
			matrixStackIn.func_227860_a_();
			arm.func_228307_a_(matrixStackIn);
			matrixStackIn.func_227861_a_(handX / 16.0F, 34.0F / 16.0F, 0.0D);
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
			matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
			Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, type, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
			matrixStackIn.func_227865_b_();
		}
	}
}
