// Stand-in for the game (Minecraft 1.16.5 / Forge): the layer that draws worn armour over a humanoid.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M>
{
    public BipedArmorLayer(IEntityRenderer<T, M> entityRenderer, A innerModel, A outerModel)
    {
        super(entityRenderer);
    }

    /** Armour is drawn only for armour items, and the stand-in's game has none, so nothing worn is drawn. */
    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {}
}
