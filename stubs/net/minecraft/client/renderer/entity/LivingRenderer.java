// Stand-in for the game (Minecraft 1.16.5 / Forge): draws a living entity with a posed model and layers on top.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M>
{
    /** The model drawn with (entityModel); renderers may swap it per frame. */
    public M field_77045_g;
    /** The layers, drawn in the order added. */
    public final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize)
    {
        super(renderManager);
        this.field_77045_g = model;
    }

    /** Adds a layer (addLayer). */
    public final boolean func_177094_a(LayerRenderer<T, M> layer)
    {
        return field_177097_h.add(layer);
    }

    @Override
    public M func_217764_d()
    {
        return field_77045_g;
    }

    /**
     * Posts RenderLivingEvent.Pre (cancelled: nothing is drawn), then turns the body (applyRotations), flips the
     * model upright, runs preRenderCallback, poses the model (setLivingAnimations, setRotationAngles), draws it
     * with the entity's texture unless the entity is invisible, and draws each layer.
     */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
    {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entity, this, partialTicks, matrixStack, buffer, packedLight)))
        {
            return;
        }
        matrixStack.func_227860_a_();
        float bodyYaw = lerpAngle(partialTicks, entity.field_70760_ar, entity.field_70761_aq);
        float headYaw = lerpAngle(partialTicks, entity.field_70758_at, entity.field_70759_as);
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        float ageInTicks = entity.field_70173_aa + partialTicks;
        this.func_225621_a_(entity, matrixStack, ageInTicks, bodyYaw, partialTicks);
        matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);
        this.func_225620_a_(entity, matrixStack, partialTicks);
        // Model space has y down, in pixels from 24 above the feet.
        matrixStack.func_227861_a_(0.0D, -1.5D, 0.0D);
        float limbSwingAmount = Math.min(entity.field_70721_aZ, 1.0F);
        float limbSwing = entity.field_184619_aG - entity.field_70721_aZ * (1.0F - partialTicks);
        field_77045_g.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
        field_77045_g.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, headPitch);
        if (!entity.func_82150_aj())
        {
            field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(field_77045_g.func_228282_a_(this.func_110775_a(entity))), packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (LayerRenderer<T, M> layer : field_177097_h)
        {
            layer.func_225628_a_(matrixStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, headYaw - bodyYaw, headPitch);
        }
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    private static float lerpAngle(float partialTicks, float from, float to)
    {
        float delta = to - from;
        while (delta < -180.0F) delta += 360.0F;
        while (delta >= 180.0F) delta -= 360.0F;
        return from + partialTicks * delta;
    }

    /** Turns the model to face the body's yaw; a dying entity tips over onto its side over 20 ticks (applyRotations). */
    protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks)
    {
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
        if (entity.field_70725_aQ > 0)
        {
            float tip = (float) Math.sqrt(Math.min((entity.field_70725_aQ + partialTicks - 1.0F) / 20.0F * 1.6F, 1.0F));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(tip * 90.0F));
        }
    }

    /** Extra transform before the model is posed (preRenderCallback); nothing by default. */
    protected void func_225620_a_(T entity, MatrixStack matrixStack, float partialTickTime) {}
}
