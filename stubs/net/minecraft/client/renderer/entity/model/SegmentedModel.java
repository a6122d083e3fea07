// Stand-in for the game (Minecraft 1.16.5 / Forge): an entity model drawn as a flat list of parts.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public abstract class SegmentedModel<E extends Entity> extends EntityModel<E>
{
    /** The parts, each drawn with its children. */
    public abstract Iterable<ModelRenderer> getParts();

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        for (ModelRenderer part : getParts())
        {
            part.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    /** A part with one box (corner x y z, size w h d, grown by grow) at the rotation point px py pz. */
    protected ModelRenderer part(int u, int v, float x, float y, float z, float w, float h, float d, float grow, float px, float py, float pz)
    {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_228301_a_(x, y, z, w, h, d, grow);
        part.func_78793_a(px, py, pz);
        return part;
    }

    /** Walking swing of a limb: forward and back with the stride, half a stride apart when opposite. */
    protected static float swing(float limbSwing, float limbSwingAmount, boolean opposite)
    {
        return (float) Math.cos(limbSwing * 0.6662F + (opposite ? Math.PI : 0.0D)) * 1.4F * limbSwingAmount;
    }
}
