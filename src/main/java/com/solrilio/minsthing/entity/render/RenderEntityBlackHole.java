package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelIceOrb;
import com.solrilio.minsthing.theultimatepun.pun.EntityBlackHole;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;

/**
 * Draws every EntityBlackHole as a ModelIceOrb using a fixed texture. render first runs the
 * parent's render. It then pushes the stack, draws the orb through a buffer whose render type
 * comes from the model, and pops.
 */
public class RenderEntityBlackHole extends EntityRenderer<EntityBlackHole>
{
	/**
	 * A single ModelIceOrb instance, created once per renderer and reused for every
	 * EntityBlackHole drawn.
	 */
	public ModelIceOrb model = new ModelIceOrb();
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/daybreaker_5.png");
	
	public RenderEntityBlackHole(EntityRendererManager renderManager)
    {
        super(renderManager);
    }
	
	@Override
	public void func_225623_a_(EntityBlackHole entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// The parent runs before the push, so anything it draws is unaffected by this method's
		// stack changes.
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        matrixStackIn.func_227860_a_();
        // The buffer is obtained from the model's render type for TEXTURES directly, so the null
        // from func_110775_a is not used here.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(TEXTURES));
        matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.0D);
        // The orb is drawn with white tint and full alpha. The pop that follows undoes the push
        // above.
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
	}

	@Override
	public ResourceLocation func_110775_a(EntityBlackHole entity)
	{
		// The draw above supplies its texture itself, so this method returns null.
		return null;
	}
}
