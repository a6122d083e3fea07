/*
 * Renders the obsidian mob with the vanilla IronGolemModel at twice normal size and adds a small
 * sideways rocking while it moves.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.theultimatepun.pun.EntityObsidian;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.IronGolemModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderEntityObsidian extends MobRenderer<EntityObsidian, EntityModel<EntityObsidian>>
{
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/obsidian.png");

    public RenderEntityObsidian(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new IronGolemModel<>(), 0.7F);
    }

    @Override
    protected void func_225621_a_(EntityObsidian entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
    {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);

        // Below 0.01 no rocking is added, so a mob that is barely moving keeps only the rotation
        // super applied.
        if (entityLiving.field_70721_aZ >= 0.01D)
        {
            // Backs field_184619_aG off by the not yet elapsed part of field_70721_aZ and shifts
            // it by 6; at partialTicks 1 it is simply field_184619_aG + 6.
            float offset = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // This is a triangle wave in [-1, 1] with period 13. offset = 6.5 gives -1 (-6.5 degrees),
            // and offset = 13 gives +1 (+6.5 degrees).
            float swing = (Math.abs(offset % 13.0F - 6.5F) - 3.25F) / 3.25F;
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * swing));
        }
    }

	@Override
	protected void func_225620_a_(EntityObsidian entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		// Scales by 2 on every axis and, unlike the Monking and Pacman renderers, does not call
		// super first.
		matrixStackIn.func_227862_a_(2F, 2F, 2F);
	}
	
    @Override
    public ResourceLocation func_110775_a(EntityObsidian entity)
    {
        return TEXTURES;
    }
}
