// Stand-in for the game (Minecraft 1.16.5 / Forge): posted on the Forge bus around drawing a living entity.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event
{
    private final LivingEntity entity;
    private final LivingRenderer<T, M> renderer;

    /**
     * Only the entity and the renderer are kept; Forge's event also stores partial ticks, matrix
     * stack, buffers and light, with a getter for each.
     */
    public RenderLivingEvent(LivingEntity entity, LivingRenderer<T, M> renderer, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light)
    {
        this.entity = entity;
        this.renderer = renderer;
    }

    public LivingEntity getEntity() { return entity; }

    public LivingRenderer<T, M> getRenderer() { return renderer; }

    /** Before the entity is drawn; cancelling it skips the drawing. */
    public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M>
    {
        public Pre(LivingEntity entity, LivingRenderer<T, M> renderer, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffers, int light)
        {
            super(entity, renderer, partialTicks, matrixStack, buffers, light);
        }

        @Override
        public boolean isCancelable() { return true; }
    }
}
