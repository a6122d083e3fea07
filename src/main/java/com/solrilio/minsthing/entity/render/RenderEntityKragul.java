/*
 * Renders Kragul as a mob with ModelKragul, a fixed shadow radius and one texture, enlarged 2.115
 * times in the scale hook.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelKragul;
import com.solrilio.minsthing.tragicmc2.entity.miniboss.EntityKragul;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityKragul extends MobRenderer<EntityKragul, EntityModel<EntityKragul>>
{
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/kragul.png");

	public RenderEntityKragul(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ModelKragul(), 0.24322501F);
	}

	@Override
	protected void func_225620_a_(EntityKragul entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) 
	{
		// Super is not called, so this uniform 2.115 is the only scale set here.
		matrixStackIn.func_227862_a_(2.115F, 2.115F, 2.115F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityKragul entity) 
	{
		// Every Kragul gets kragul.png whatever its state.
		return TEXTURES;
	}
}
