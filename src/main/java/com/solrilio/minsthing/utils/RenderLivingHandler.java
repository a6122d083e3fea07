/*
 * On the client, before each living entity is drawn, looks for a TimeStop key in its persistent
 * data and, if the key is there, sets its field_70173_aa to 1.
 */
package com.solrilio.minsthing.utils;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minsthing", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RenderLivingHandler
{
	@SubscribeEvent
	public static void doRenderOverride(RenderLivingEvent.Pre<? extends LivingEntity, ? extends EntityModel<? extends Entity>> event) 
	{
        if (event.getEntity() instanceof LivingEntity)
        {
        	LivingEntity living = (LivingEntity) event.getEntity();
        	
        	// Entities under a time stop keep their tick counter pinned while rendering
        	if(living.getPersistentData().func_74764_b("TimeStop"))
        	{
        		// The write repeats on every frame, so the value is held at 1 only while the key
        		// stays in the data.
        		living.field_70173_aa = 1;
        	}
        }
    }
}
