/*
 * Renders EntityTragicBoss with a model and shadow size from the caller, plus a stored factor. In
 * the overridden matrix-stack hook, that factor is passed as all three arguments of a matrix-stack
 * call once the superclass step has run. The three-argument constructor supplies 1.0 for it. The
 * other render override only forwards its arguments to the superclass.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTragicBoss;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityTragicBoss extends MobRenderer<EntityTragicBoss, EntityModel<EntityTragicBoss>>
{
	protected float scale;
	
	public RenderEntityTragicBoss(EntityRendererManager renderManagerIn, EntityModel<EntityTragicBoss> entityModelIn, float shadowSize, float scale)
	{
		super(renderManagerIn, entityModelIn, shadowSize);
		this.scale = scale;
	}
	
    public RenderEntityTragicBoss(EntityRendererManager renderManagerIn, EntityModel<EntityTragicBoss> entityModelIn, float shadowSizeIn)
    {
        this(renderManagerIn, entityModelIn, shadowSizeIn, 1.0F);
    }
    
	@Override
	protected void func_225620_a_(EntityTragicBoss entity, MatrixStack matrixStackIn, float partialTickTime) 
	{
		// The superclass hook runs first so its changes to the stack are in place before the
		// factor is applied; for example, a scale of 2.0 passes (2.0, 2.0, 2.0).
		super.func_225620_a_(entity, matrixStackIn, partialTickTime);
		matrixStackIn.func_227862_a_(this.scale, this.scale, this.scale);
	}

	@Override
	public ResourceLocation func_110775_a(EntityTragicBoss entity) 
	{
		return null;
	}
	
    @Override
	public void func_225623_a_(EntityTragicBoss entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) 
    {
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }
}
