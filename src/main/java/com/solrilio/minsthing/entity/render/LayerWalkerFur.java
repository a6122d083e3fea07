/*
 * Adds a fur texture pass to an EntityWalker model while the entity is not sheared. The
 * constructor settles which model is used. The render method checks two flags and then delegates
 * the whole pose-and-draw to the inherited func_229140_a_ helper, so no vertex buffer is handled
 * here. The walker_fur texture path is shared with LayerWalkerFurFake.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityWalker;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class LayerWalkerFur extends LayerRenderer<EntityWalker, EntityModel<EntityWalker>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/walker_fur.png");
	
	private final EntityModel<EntityWalker> model;
	private final IEntityRenderer<EntityWalker, EntityModel<EntityWalker>> renderer;

	public LayerWalkerFur(IEntityRenderer<EntityWalker, EntityModel<EntityWalker>> entityRendererIn, EntityModel<EntityWalker> model)
	{
		super(entityRendererIn);
		this.renderer = entityRendererIn;
        // A null model falls back to the renderer's own model from func_217764_d().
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
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityWalker entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
       // Both getSheared() and func_82150_aj() must be false. Once getSheared() returns true, the
       // fur stops drawing on the next frame.
       if (!entitylivingbaseIn.getSheared() && !entitylivingbaseIn.func_82150_aj())
       {
     	  // Hands the parent model from func_215332_c(), this layer's model, the texture and all
     	  // animation arguments to the inherited helper. The final 1.0F values are the red, green
     	  // and blue tint, so the fur keeps its texture colours.
     	  this.func_229140_a_(this.func_215332_c(), this.model, TEXTURES, matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, 1.0F, 1.0F, 1.0F);
       }
	}
}
