// Stand-in for the game (Minecraft 1.16.5 / Forge): a 3x3 matrix, the normal transform of a matrix stack entry.
package net.minecraft.util.math.vector;

public final class Matrix3f
{
    /** Row-major: m[row * 3 + column]. */
    final float[] m = new float[9];

    /** The identity. */
    public Matrix3f()
    {
        m[0] = m[4] = m[8] = 1.0F;
    }

    public Matrix3f(Matrix3f other)
    {
        System.arraycopy(other.m, 0, m, 0, 9);
    }

    /** The rotation matrix of the quaternion. */
    public Matrix3f(Quaternion q)
    {
        float[] r = Matrix4f.rotation(q);
        for (int row = 0; row < 3; row++)
        {
            System.arraycopy(r, row * 4, m, row * 3, 3);
        }
    }

    /** this = this * other. */
    public void multiply(Matrix3f other)
    {
        float[] r = new float[9];
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 3; j++)
            {
                r[i * 3 + j] = m[i * 3] * other.m[j] + m[i * 3 + 1] * other.m[3 + j] + m[i * 3 + 2] * other.m[6 + j];
            }
        }
        System.arraycopy(r, 0, m, 0, 9);
    }

    /** Scales column j by the factor j. */
    public void scale(float x, float y, float z)
    {
        float[] f = {x, y, z};
        for (int i = 0; i < 9; i++)
        {
            m[i] *= f[i % 3];
        }
    }

    /** The transformed, normalised direction. */
    public float[] transform(float x, float y, float z)
    {
        float[] r = {m[0] * x + m[1] * y + m[2] * z, m[3] * x + m[4] * y + m[5] * z, m[6] * x + m[7] * y + m[8] * z};
        float len = (float) Math.sqrt(r[0] * r[0] + r[1] * r[1] + r[2] * r[2]);
        if (len > 0.0F)
        {
            r[0] /= len;
            r[1] /= len;
            r[2] /= len;
        }
        return r;
    }
}
