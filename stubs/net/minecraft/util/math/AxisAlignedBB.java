// Stand-in for the game (Minecraft 1.16.5 / Forge): an axis-aligned box.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB
{
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** Grown by the amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_186662_g(double value) { return func_72314_b(value, value, value); }

    /** Stretched towards the sign of each amount. */
    public AxisAlignedBB func_72321_a(double x, double y, double z)
    {
        return new AxisAlignedBB(field_72340_a + Math.min(x, 0.0D), field_72338_b + Math.min(y, 0.0D), field_72339_c + Math.min(z, 0.0D),
            field_72336_d + Math.max(x, 0.0D), field_72337_e + Math.max(y, 0.0D), field_72334_f + Math.max(z, 0.0D));
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z)
    {
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_191194_a(Vector3d v) { return func_72317_d(v.field_72450_a, v.field_72448_b, v.field_72449_c); }

    public boolean func_72326_a(AxisAlignedBB o)
    {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }

    public double func_72320_b() { return ((field_72336_d - field_72340_a) + (field_72337_e - field_72338_b) + (field_72334_f - field_72339_c)) / 3.0D; }

    /**
     * The format differs from the game's text, which reads AABB[x, y, z] -> [x, y, z].
     */
    @Override
    public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}
