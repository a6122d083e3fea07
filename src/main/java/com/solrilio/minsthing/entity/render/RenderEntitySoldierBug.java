/*
 * Renders the soldier bug with ModelSoldierBug plus an armor layer, showing wings when
 * func_233570_aj_ is false or getwind is true.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.antiplantvirus.entity.living.EntitySoldierBug;
import com.solrilio.minsthing.entity.model.ModelSoldierBug;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntitySoldierBug extends MobRenderer<EntitySoldierBug, EntityModel<EntitySoldierBug>> 
{
	/**
	 * Field initializers run after the super constructor returns, so field_77045_g already holds
	 * the ModelSoldierBug passed to super and this cast succeeds.
	 */
	private ModelSoldierBug model = (ModelSoldierBug) this.field_77045_g;
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/soldier_bug.png");
	
	public RenderEntitySoldierBug(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ModelSoldierBug(), 1F);
		// The armor layer gets its own ModelSoldierBug, so the wing flag set on model in render
		// does not reach it.
		this.func_177094_a(new LayerSoldierBugArmor(this, new ModelSoldierBug()));
	}

	@Override
	public void func_225623_a_(EntitySoldierBug entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) 
	{
		// The flag is set before super draws the shared model, so each bug shows its own wings.
		if(!entityIn.func_233570_aj_() || entityIn.getwind())
		{
			this.model.wing = true;
		}
		else
		{
			this.model.wing = false;
		}
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}
	
	@Override
	protected void func_225620_a_(EntitySoldierBug entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) 
	{
		matrixStackIn.func_227862_a_(1F, 1F, 1F);
	}
	
	@Override
	public ResourceLocation func_110775_a(EntitySoldierBug entity) 
	{
		return TEXTURES;
	}
}
