/*
 * Renders the Skultar boss with ModelSkultar, switching between a calm and an aggressive texture.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelSkultar;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntitySkultar;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntitySkultar extends MobRenderer<EntitySkultar, EntityModel<EntitySkultar>>
{
    private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/skultar.png");
    private static final ResourceLocation TEXTURE_AGGRESSIVE = new ResourceLocation("minsthing:textures/entity/skultar_aggressive.png");

    public RenderEntitySkultar(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new ModelSkultar(), 0.475F);
    }

    @Override
    public ResourceLocation func_110775_a(EntitySkultar entity)
    {
        // Checked every time the texture is asked for, so the look changes as soon as
        // isBeingAggressive flips, with no state kept in the renderer.
        return entity.isBeingAggressive() ? TEXTURE_AGGRESSIVE : TEXTURES;
    }
}
