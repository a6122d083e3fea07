/*
 * Renders EntityShambleFake with a ModelWalkerFake body and a shadow size of 1.0. It adds a
 * LayerWalkerFurFake layer over the body using a separate ModelWalkerFurFake, and resolves every
 * entity to the one walker texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelWalkerFake;
import com.solrilio.minsthing.entity.model.ModelWalkerFurFake;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityWalkerFake extends MobRenderer<EntityShambleFake, EntityModel<EntityShambleFake>> 
{
    /**
     * Created once and shared by all entities this renderer draws, since the texture never depends
     * on entity state.
     */
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/walker.png");

    public RenderEntityWalkerFake(EntityRendererManager renderManagerIn) 
    {
        super(renderManagerIn, new ModelWalkerFake(), 1.0F);
        func_177094_a(new LayerWalkerFurFake(this, new ModelWalkerFurFake()));
    }

	@Override
	public ResourceLocation func_110775_a(EntityShambleFake entity) 
	{
		return TEXTURES;
	}
}
