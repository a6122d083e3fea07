// Stand-in for the game (Minecraft 1.16.5 / Forge): a 4x4 affine matrix, the position transform of a matrix stack entry.
package net.minecraft.util.math.vector;

public final class Matrix4f
{
    /** Row-major: m[row * 4 + column]. */
    final float[] m = new float[16];

    /** The identity. */
    public Matrix4f()
    {
        m[0] = m[5] = m[10] = m[15] = 1.0F;
    }

    public Matrix4f(Matrix4f other)
    {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    /** The rotation matrix of the quaternion. */
    public Matrix4f(Quaternion q)
    {
        System.arraycopy(rotation(q), 0, m, 0, 16);
    }

    static float[] rotation(Quaternion q)
    {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        return new float[] {
            1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
            2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
            2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
            0, 0, 0, 1};
    }

    /** this = this * other. */
    public void multiply(Matrix4f other)
    {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++)
        {
            for (int j = 0; j < 4; j++)
            {
                float s = 0.0F;
                for (int k = 0; k < 4; k++)
                {
                    s += m[i * 4 + k] * other.m[k * 4 + j];
                }
                r[i * 4 + j] = s;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }

    /** this = this * translation(x, y, z). */
    public void translate(float x, float y, float z)
    {
        for (int i = 0; i < 3; i++)
        {
            m[i * 4 + 3] += m[i * 4] * x + m[i * 4 + 1] * y + m[i * 4 + 2] * z;
        }
    }

    /** this = this * scale(x, y, z). */
    public void scale(float x, float y, float z)
    {
        float[] f = {x, y, z, 1.0F};
        for (int i = 0; i < 16; i++)
        {
            m[i] *= f[i % 4];
        }
    }

    /** The transformed point. */
    public float[] transform(float x, float y, float z)
    {
        return new float[] {
            m[0] * x + m[1] * y + m[2] * z + m[3],
            m[4] * x + m[5] * y + m[6] * z + m[7],
            m[8] * x + m[9] * y + m[10] * z + m[11]};
    }
}
