// Stand-in for the game (Minecraft 1.16.5 / Forge): something drawn over a living entity after its model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>>
{
    private final IEntityRenderer<T, M> entityRenderer;

    public LayerRenderer(IEntityRenderer<T, M> entityRenderer)
    {
        this.entityRenderer = entityRenderer;
    }

    /** The model of the renderer this layer belongs to (getEntityModel). */
    public M func_215332_c()
    {
        return entityRenderer.func_217764_d();
    }

    /** Draws the layer. */
    public abstract void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    /**
     * Draws the model, posed like the parent model, with the texture and tint, unless the entity is invisible
     * (renderCopyCutoutModel).
     */
    protected static <E extends LivingEntity> void func_229140_a_(EntityModel<E> parentModel, EntityModel<E> model, ResourceLocation texture, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float partialTicks, float red, float green, float blue)
    {
        if (!entity.func_82150_aj())
        {
            parentModel.func_217111_a(model);
            model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.entityCutoutNoCull(texture)), packedLight, OverlayTexture.field_229196_a_, red, green, blue, 1.0F);
        }
    }
}
