// Stand-in for the game (Minecraft 1.16.5 / Forge): the stack of model transforms used while drawing.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack
{
    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack()
    {
        stack.push(new Entry(new Matrix4f(), new Matrix3f()));
    }

    /** Translate. */
    public void func_227861_a_(double x, double y, double z)
    {
        stack.peek().matrix.translate((float) x, (float) y, (float) z);
    }

    /** Scale; normals take the inverse scale (only the sign for an even scale). */
    public void func_227862_a_(float x, float y, float z)
    {
        Entry last = stack.peek();
        last.matrix.scale(x, y, z);
        if (x == y && y == z)
        {
            if (x < 0.0F)
            {
                last.normal.scale(-1.0F, -1.0F, -1.0F);
            }
        }
        else if (x != 0.0F && y != 0.0F && z != 0.0F)
        {
            last.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        }
    }

    /** Rotate. */
    public void func_227863_a_(Quaternion rotation)
    {
        Entry last = stack.peek();
        last.matrix.multiply(new Matrix4f(rotation));
        last.normal.multiply(new Matrix3f(rotation));
    }

    /** Push a copy of the top entry. */
    public void func_227860_a_()
    {
        Entry last = stack.peek();
        stack.push(new Entry(new Matrix4f(last.matrix), new Matrix3f(last.normal)));
    }

    /** Pop the top entry. */
    public void func_227865_b_()
    {
        stack.pop();
    }

    /** The top entry. */
    public Entry func_227866_c_()
    {
        return stack.peek();
    }

    public static final class Entry
    {
        private final Matrix4f matrix;
        private final Matrix3f normal;

        Entry(Matrix4f matrix, Matrix3f normal)
        {
            this.matrix = matrix;
            this.normal = normal;
        }

        public Matrix4f func_227870_a_() { return matrix; }

        public Matrix3f func_227872_b_() { return normal; }
    }
}
