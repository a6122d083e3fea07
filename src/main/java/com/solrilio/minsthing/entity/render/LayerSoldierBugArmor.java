package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.antiplantvirus.entity.living.EntitySoldierBug;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a second pass of an EntitySoldierBug model with a fixed texture, only while getPowered()
 * is true. The constructor picks the model. The render method then poses it and draws it through a
 * render type whose two texture offsets both grow with the entity's age. It uses the same steps as
 * LayerShield but with a constant texture and no 1.05F stack change.
 */
public class LayerSoldierBugArmor extends LayerRenderer<EntitySoldierBug, EntityModel<EntitySoldierBug>>
{
	private final EntityModel<EntitySoldierBug> model;
    private final IEntityRenderer<EntitySoldierBug, EntityModel<EntitySoldierBug>> renderer;
    /**
     * A single texture shared by every instance, passed to RenderType.func_228636_a_ in place of a
     * per-entity texture.
     */
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/armor128128.png");
    
	public LayerSoldierBugArmor(IEntityRenderer<EntitySoldierBug, EntityModel<EntitySoldierBug>> entityRendererIn, EntityModel<EntitySoldierBug> model) 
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
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntitySoldierBug entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
	{
		if (!entity.func_82150_aj() && entity.getPowered())
        {
           GlStateManager.func_227667_a_(!entity.func_82150_aj());
           // Tick counter plus partialTicks. At 200 ticks with partialTicks 0.5, both offsets
           // below are 200.5 * 0.01F = 2.005.
           float time = entity.field_70173_aa + partialTicks;
           GlStateManager.func_227740_m_();
 	      	// Applied to red, green and blue when drawing, with alpha at 1.0F.
 	      	float brightness = 0.5F;
 	      	GlStateManager.func_227676_b_(1, 1);
           this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
           this.func_215332_c().func_217111_a(this.model);
           IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228636_a_(TEXTURES, time * 0.01F, time * 0.01F));
           this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
           this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, brightness, brightness, brightness, 1.0F);
 	      	GlStateManager.func_227737_l_();
        }
	}
}
