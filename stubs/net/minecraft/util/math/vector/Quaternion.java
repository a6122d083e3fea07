// Stand-in for the game (Minecraft 1.16.5 / Forge): a rotation as a unit quaternion.
package net.minecraft.util.math.vector;

public final class Quaternion
{
    final float x;
    final float y;
    final float z;
    final float w;

    public Quaternion(float x, float y, float z, float w)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The rotation by the angle (degrees or radians) about the axis. */
    public Quaternion(Vector3f axis, float angle, boolean degrees)
    {
        float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2.0F;
        float s = (float) Math.sin(half);
        this.x = axis.func_195899_a() * s;
        this.y = axis.func_195900_b() * s;
        this.z = axis.func_195902_c() * s;
        this.w = (float) Math.cos(half);
    }
}
