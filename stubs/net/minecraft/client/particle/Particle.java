// Stand-in for the game (Minecraft 1.16.5 / Forge): a short-lived client-side effect that drifts and fades.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class Particle
{
    private static final double SIZE = 0.2D;
    /** Position. */
    public double field_187126_f;
    public double field_187127_g;
    public double field_187128_h;
    /** Motion per tick. */
    public double field_187129_i;
    public double field_187130_j;
    public double field_187131_k;
    public final Random field_187136_p = new Random();
    /** Age and lifetime in ticks. */
    public int field_70546_d;
    public int field_70547_e;
    /** Colour. */
    public float field_70552_h = 1.0F;
    public float field_70553_i = 1.0F;
    public float field_70551_j = 1.0F;
    private AxisAlignedBB box;

    protected Particle(ClientWorld world, double x, double y, double z)
    {
        box = new AxisAlignedBB(x - SIZE / 2, y, z - SIZE / 2, x + SIZE / 2, y + SIZE, z + SIZE / 2);
        func_187118_j();
        field_70547_e = 20 + field_187136_p.nextInt(20);
    }

    /** The given speed plus a small random drift. */
    public Particle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        this(world, x, y, z);
        field_187129_i = xSpeed + (field_187136_p.nextDouble() - 0.5D) * 0.2D;
        field_187130_j = ySpeed + (field_187136_p.nextDouble() - 0.5D) * 0.2D;
        field_187131_k = zSpeed + (field_187136_p.nextDouble() - 0.5D) * 0.2D;
    }

    /** Moves by the offset; particles pass through blocks here. */
    public void func_187110_a(double x, double y, double z)
    {
        func_187108_a(func_187116_l().func_72317_d(x, y, z));
        func_187118_j();
    }

    /** Sets the colour. */
    public void func_70538_b(float red, float green, float blue)
    {
        field_70552_h = red;
        field_70553_i = green;
        field_70551_j = blue;
    }

    public AxisAlignedBB func_187116_l() { return box; }

    public void func_187108_a(AxisAlignedBB box) { this.box = box; }

    /** Puts the position at the bottom centre of the box. */
    public void func_187118_j()
    {
        field_187126_f = (box.field_72340_a + box.field_72336_d) / 2.0D;
        field_187127_g = box.field_72338_b;
        field_187128_h = (box.field_72339_c + box.field_72334_f) / 2.0D;
    }

    /** Packed light: block light in the low byte, sky light from bit 16; the open world stands in daylight. */
    public int func_189214_a(float partialTick)
    {
        return EntityRendererManager.DAYLIGHT;
    }

    /** The batch it is drawn in. */
    public abstract IParticleRenderType func_217558_b();
}
