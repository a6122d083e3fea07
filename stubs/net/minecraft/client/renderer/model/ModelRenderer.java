// Stand-in for the game (Minecraft 1.16.5 / Forge): one posable part of a model, made of boxes, with child parts.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer
{
    /** Rotation point (pixels). */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** Rotation angles (radians) about X, Y and Z. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    private final float textureWidth;
    private final float textureHeight;
    private final int textureU;
    private final int textureV;
    /** Each box: x, y, z, width, height, depth, grow. */
    private final List<float[]> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model, int u, int v)
    {
        this.textureWidth = model.field_78090_t;
        this.textureHeight = model.field_78089_u;
        this.textureU = u;
        this.textureV = v;
    }

    /** Adds a box: corner, size (pixels). */
    public void func_228300_a_(float x, float y, float z, float width, float height, float depth)
    {
        func_228301_a_(x, y, z, width, height, depth, 0.0F);
    }

    /** Adds a box grown by delta on every side. */
    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta)
    {
        boxes.add(new float[] {x, y, z, width, height, depth, delta});
    }

    /** Sets the rotation point. */
    public void func_78793_a(float x, float y, float z)
    {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /** Adds a child part, posed relative to this one. */
    public void func_78792_a(ModelRenderer child)
    {
        children.add(child);
    }

    /** Moves and turns the matrix stack into this part's pose (translateRotate). */
    public void func_228307_a_(MatrixStack matrixStack)
    {
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(field_78808_h)));
        if (field_78796_g != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(field_78796_g)));
        if (field_78795_f != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(field_78795_f)));
    }

    /** Draws the boxes (6 faces of 4 vertices each) and then the children, in this part's pose. */
    public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        if (boxes.isEmpty() && children.isEmpty())
        {
            return;
        }
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        if (field_78808_h != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_((float) Math.toDegrees(field_78808_h)));
        if (field_78796_g != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_((float) Math.toDegrees(field_78796_g)));
        if (field_78795_f != 0.0F) matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_((float) Math.toDegrees(field_78795_f)));
        Matrix4f matrix = matrixStack.func_227866_c_().func_227870_a_();
        Matrix3f normal = matrixStack.func_227866_c_().func_227872_b_();
        for (float[] box : boxes)
        {
            drawBox(box, matrix, normal, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelRenderer child : children)
        {
            child.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        matrixStack.func_227865_b_();
    }

    private void drawBox(float[] b, Matrix4f matrix, Matrix3f normal, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha)
    {
        float x0 = (b[0] - b[6]) / 16.0F, y0 = (b[1] - b[6]) / 16.0F, z0 = (b[2] - b[6]) / 16.0F;
        float x1 = (b[0] + b[3] + b[6]) / 16.0F, y1 = (b[1] + b[4] + b[6]) / 16.0F, z1 = (b[2] + b[5] + b[6]) / 16.0F;
        float w = b[3], h = b[4], d = b[5], u = textureU, v = textureV;
        // Faces: corners (x, y, z) in order, normal, and the texture rectangle of the usual box unwrap
        // (top and bottom in the first row, then the four sides around the box).
        float[][] faces = {
            {x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1, 0, -1, 0, u + d + w, v, u + d + 2 * w, v + d},
            {x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0, 0, 1, 0, u + d, v, u + d + w, v + d},
            {x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, -1, 0, 0, u, v + d, u + d, v + d + h},
            {x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, 0, 0, -1, u + d, v + d, u + d + w, v + d + h},
            {x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, 1, 0, 0, u + d + w, v + d, u + 2 * d + w, v + d + h},
            {x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, 0, 0, 1, u + 2 * d + w, v + d, u + 2 * d + 2 * w, v + d + h}};
        for (float[] f : faces)
        {
            float[] us = {f[15], f[17], f[17], f[15]};
            float[] vs = {f[16], f[16], f[18], f[18]};
            for (int i = 0; i < 4; i++)
            {
                buffer.func_227888_a_(matrix, f[i * 3], f[i * 3 + 1], f[i * 3 + 2])
                    .func_227885_a_(red, green, blue, alpha)
                    .func_225583_a_(us[i] / textureWidth, vs[i] / textureHeight)
                    .func_227891_b_(overlay)
                    .func_227886_a_(light)
                    .func_227887_a_(normal, f[12], f[13], f[14])
                    .func_181675_d();
            }
        }
    }
}
