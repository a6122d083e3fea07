// Stand-in for the game (Minecraft 1.16.5 / Forge): draws one kind of entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity>
{
    public final EntityRendererManager field_76990_c;

    protected EntityRenderer(EntityRendererManager renderManager)
    {
        this.field_76990_c = renderManager;
    }

    /** Draws the entity; the base draws nothing of its own (the stand-in shows no name tags). */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {}

    /** The entity's texture. */
    public abstract ResourceLocation func_110775_a(T entity);
}
