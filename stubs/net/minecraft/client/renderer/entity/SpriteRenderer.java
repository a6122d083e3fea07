// Stand-in for the game (Minecraft 1.16.5 / Forge): draws an entity as its item, a flat sprite facing the camera.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T>
{
    private final ItemRenderer itemRenderer;

    public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer)
    {
        super(renderManager);
        this.itemRenderer = itemRenderer;
    }

    /**
     * Unlike the game's sprite renderer, this one has no scale or full-bright option and never
     * skips a just-spawned entity close to the camera.
     */
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight)
    {
        matrixStack.func_227860_a_();
        matrixStack.func_227863_a_(this.field_76990_c.func_229098_b_());
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));
        itemRenderer.renderItem(entity.func_184543_l(), matrixStack, buffer, packedLight);
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    /** Item sprites live in the block atlas. */
    @Override
    public ResourceLocation func_110775_a(T entity)
    {
        return new ResourceLocation("textures/atlas/blocks.png");
    }
}
