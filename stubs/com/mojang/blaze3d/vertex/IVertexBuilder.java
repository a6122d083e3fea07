// Stand-in for the game (Minecraft 1.16.5 / Forge): receives the vertices being drawn, one attribute call after another.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder
{
    /** Position, transformed by the matrix. */
    IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z);

    /** Colour. */
    IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);

    /** Texture coordinates. */
    IVertexBuilder func_225583_a_(float u, float v);

    /** Packed overlay coordinates. */
    IVertexBuilder func_227891_b_(int overlay);

    /** Packed light (block light low, sky light high). */
    IVertexBuilder func_227886_a_(int light);

    /** Normal, transformed by the matrix. */
    IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z);

    /** Ends the vertex. */
    void func_181675_d();
}
