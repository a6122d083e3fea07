// Stand-in for the game (Minecraft 1.16.5 / Forge): a float 3-vector, also the unit axes that make rotations.
package net.minecraft.util.math.vector;

public final class Vector3f
{
    /** The unit axes X, Y and Z. */
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

    private float x;
    private float y;
    private float z;

    public Vector3f() {}

    public Vector3f(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float func_195899_a() { return x; }

    public float func_195900_b() { return y; }

    public float func_195902_c() { return z; }

    /** The rotation by the angle in degrees about this axis. */
    public Quaternion func_229187_a_(float degrees)
    {
        return new Quaternion(this, degrees, true);
    }
}
