/*
 * Draws the DayBreaker as a mob with ModelDayBreaker, a 0.5 shadow and an added armor layer. It
 * picks the skin from the entity's entitystate field each time a texture is asked for. State n
 * from 0 to 5 maps to daybreaker_n.png, so a change of state shows the next time the entity is
 * drawn.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelDayBreaker;
import com.solrilio.minsthing.theultimatepun.pun.EntityDayBreaker;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityDayBreaker extends MobRenderer<EntityDayBreaker, EntityModel<EntityDayBreaker>>
{
    /**
     * The six textures are indexed by entitystate, and each file's numeric suffix matches the
     * state value that selects it.
     */
    private static final ResourceLocation TEXTURES_0 = new ResourceLocation("minsthing", "textures/entity/daybreaker_0.png");
    private static final ResourceLocation TEXTURES_1 = new ResourceLocation("minsthing", "textures/entity/daybreaker_1.png");
    private static final ResourceLocation TEXTURES_2 = new ResourceLocation("minsthing", "textures/entity/daybreaker_2.png");
    private static final ResourceLocation TEXTURES_3 = new ResourceLocation("minsthing", "textures/entity/daybreaker_3.png");
    private static final ResourceLocation TEXTURES_4 = new ResourceLocation("minsthing", "textures/entity/daybreaker_4.png");
    private static final ResourceLocation TEXTURES_5 = new ResourceLocation("minsthing", "textures/entity/daybreaker_5.png");

    public RenderEntityDayBreaker(EntityRendererManager renderManagerIn) 
    {
        super(renderManagerIn, new ModelDayBreaker(), 0.5F);
        // The armor layer is given its own ModelDayBreaker instance, distinct from the one the
        // base renderer draws with.
        this.func_177094_a(new LayerDayBreakerArmor(this, new ModelDayBreaker()));
    }

    @Override
    public ResourceLocation func_110775_a(EntityDayBreaker entity) 
    {
    	// The choice reads the phase of the entity drawn.
    	if(entity.entitystate == 0)
    	{
    		return TEXTURES_0;
    	}
    	else if(entity.entitystate == 1)
    	{
    		return TEXTURES_1;
    	}
    	else if(entity.entitystate == 2)
    	{
    		return TEXTURES_2;
    	}
    	else if(entity.entitystate == 3)
    	{
    		return TEXTURES_3;
    	}
    	else if(entity.entitystate == 4)
    	{
    		return TEXTURES_4;
    	}
    	else if(entity.entitystate == 5)
    	{
    		// Any other value, such as -1 or 6, falls through to the final else and gets
    		// TEXTURES_0, the same as state 0.
    		return TEXTURES_5;
    	}
    	else return TEXTURES_0;
    }
}
