/*
 * Draws IcyYou as a mob with ModelIcyYou, a 0.5 shadow and a fixed texture, and replaces the base
 * rotation step with a single yaw turn. The render override only forwards to super, which calls
 * that rotation hook during the draw.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelIcyYou;
import com.solrilio.minsthing.theultimatepun.pun.EntityIcyYou;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class RenderEntityIcyYou extends MobRenderer<EntityIcyYou, EntityModel<EntityIcyYou>>
{
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/icy_you.png");

    public RenderEntityIcyYou(EntityRendererManager renderManagerIn) 
    {
        super(renderManagerIn, new ModelIcyYou(), 0.5F);
    }

	@Override
	protected void func_225621_a_(EntityIcyYou entityLiving, MatrixStack matrixStackIn, float ageInTicks,
			float rotationYaw, float partialTicks) 
	{
		// Super is not called, so this yaw turn replaces all base rotations. It is the base 180 −
		// yaw turn shifted by 90 degrees: yaw 0 gives −90 and yaw 90 gives −180.
		matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90 - rotationYaw));
	}

	@Override
	public void func_225623_a_(EntityIcyYou entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
			IRenderTypeBuffer bufferIn, int packedLightIn) 
	{	
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}
	
    @Override
    public ResourceLocation func_110775_a(EntityIcyYou entity) 
    {
        return TEXTURES;
    }
}
