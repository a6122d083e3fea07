/*
 * Draws the walker_fur texture over an EntityShambleFake model, reusing the same texture path as
 * LayerWalkerFur. The entity is skipped only when func_82150_aj() returns true. Unlike
 * LayerWalkerFur, there is no sheared check. Drawing goes through the inherited func_229140_a_
 * helper with a white tint, after the constructor picks the model.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class LayerWalkerFurFake extends LayerRenderer<EntityShambleFake, EntityModel<EntityShambleFake>>
{
	/**
	 * Same texture path as LayerWalkerFur, so both layers change together if the file is replaced.
	 */
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/walker_fur.png");
	
	private final EntityModel<EntityShambleFake> model;
	private final IEntityRenderer<EntityShambleFake, EntityModel<EntityShambleFake>> renderer;

	public LayerWalkerFurFake(IEntityRenderer<EntityShambleFake, EntityModel<EntityShambleFake>> entityRendererIn, EntityModel<EntityShambleFake> model)
	{
		super(entityRendererIn);
		this.renderer = entityRendererIn;
        // A null model falls back to the renderer's model from func_217764_d().
        if(model == null)
        {
            this.model = this.renderer.func_217764_d();
        }
        else
        {
        	this.model = model;
        }
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityShambleFake entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
       if (!entitylivingbaseIn.func_82150_aj())
       {
    	  // Passes the parent model from func_215332_c(), this model, the texture and the
    	  // animation values to the helper. The three 1.0F values are the red, green and blue
    	  // tint.
    	  this.func_229140_a_(this.func_215332_c(), this.model, TEXTURES, matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, 1.0F, 1.0F, 1.0F);
       }
	}
}
