/*
 * Draws an extra textured pass of an EntityScientist model over the normal render, but only while
 * the entity's usingSaw flag is set. The constructor fixes which model is drawn. Each frame,
 * func_225628_a_ poses that model from the frame's animation arguments and then draws it with
 * EntityScientist.SAW_TEXTURES.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.kingdomofoverworld.EntityScientist;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;

public class LayerScientistSaw extends LayerRenderer<EntityScientist, EntityModel<EntityScientist>>
{
    /**
     * The model drawn by this layer. It is the one passed in, or the renderer's own model from
     * func_217764_d() when null is passed.
     */
    private final EntityModel<EntityScientist> model;
    private final IEntityRenderer<EntityScientist, EntityModel<EntityScientist>> renderer;

    public LayerScientistSaw(IEntityRenderer<EntityScientist, EntityModel<EntityScientist>> entityRendererIn, EntityModel<EntityScientist> model)
    {
        super(entityRendererIn);
        this.renderer = entityRendererIn;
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
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityScientist entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
       // Three checks must all pass: func_82150_aj() must be false, usingSaw must be set, and the
       // shared SAW_TEXTURES must be non-null. If SAW_TEXTURES were null, no render type could be
       // built on the texture line below.
       if (!entitylivingbaseIn.func_82150_aj() && entitylivingbaseIn.usingSaw && EntityScientist.SAW_TEXTURES != null)
       {
           // func_212843_a_ receives partialTicks, func_217111_a is then called on the parent
           // model, and func_225597_a_ receives the head angles. All three run before the draw so
           // the layer is posed for this frame.
           model.func_212843_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
           this.func_215332_c().func_217111_a(this.model);
           model.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
           IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(EntityScientist.SAW_TEXTURES));
           // The four trailing 1s draw the texture with white tint and full alpha.
           this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
       }
    }
}
