/*
 * Renders the Pacman mob with ModelPacman and one texture, scaled by a size the entity carries.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelPacman;
import com.solrilio.minsthing.pacman.common.entity.EntityPacman;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityPacman extends MobRenderer<EntityPacman, EntityModel<EntityPacman>> 
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/pacman.png");
	
	public RenderEntityPacman(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ModelPacman(), 0.5F);
	}

	@Override
	protected void func_225620_a_(EntityPacman entitylivingbaseIn, MatrixStack matrixStackIn,float partialTickTime) 
	{
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// The entity's scale value is narrowed to float and used on all three axes, so 1.5 draws
		// it one and a half times larger and 0 flattens it to nothing.
		float scale = (float) (entitylivingbaseIn.scale);
		matrixStackIn.func_227862_a_(scale, scale, scale);
	}
	
	@Override
	public ResourceLocation func_110775_a(EntityPacman entity)
	{
		return TEXTURES;
	}
}
