/*
 * Renders the Ghasteer as a plain mob with a ModelGhasteer built from the fixed arguments 0, 0,
 * 128 and 64, a shadow of radius 0.5 and one texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.EntityGhasteer;
import com.solrilio.minsthing.entity.model.ModelGhasteer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityGhasteer extends MobRenderer<EntityGhasteer, EntityModel<EntityGhasteer>>
{
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing", "textures/entity/ghasteer.png");

    public RenderEntityGhasteer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new ModelGhasteer(0.0F, 0.0F, 128, 64), 0.5F);
    }
    /**
     * No state of the entity is read, so every Ghasteer has the same skin.
     */
    @Override
    public ResourceLocation func_110775_a(EntityGhasteer entity)
    {
        return TEXTURES;
    }
}
