// Stand-in for the game (Minecraft 1.16.5 / Forge): moves a mob toward a point or strafes it, one tick per order.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Movement is done by setting the mob's horizontal motion directly (vertical motion is kept), to
 * speed * MOVEMENT_SPEED blocks per tick (capped at the distance left); the mob's own tick then moves
 * it by its motion. A faster horizontal motion (a knockback, a leap) is left alone to die down first.
 * An order lasts one tick: the navigator or goal renews it each tick, and with no order the
 * controller leaves the motion alone.
 */
public class MovementController
{
    protected final MobEntity mob;
    protected double posX;
    protected double posZ;
    protected double speed;
    protected float moveForward;
    protected float moveStrafe;
    protected MovementController.Action action = MovementController.Action.WAIT;

    public MovementController(MobEntity mob)
    {
        this.mob = mob;
    }

    /** setMoveTo (the height is not used: movement is horizontal, falling and jumping are the mob's own). */
    public void setMoveTo(double x, double y, double z, double speed)
    {
        this.posX = x;
        this.posZ = z;
        this.speed = speed;
        this.action = MovementController.Action.MOVE_TO;
    }

    /** strafe: forward (negative = back) and sideways (positive = left) amounts, times MOVEMENT_SPEED, relative to the mob's yaw. */
    public void func_188488_a(float forward, float strafe)
    {
        this.moveForward = forward;
        this.moveStrafe = strafe;
        this.action = MovementController.Action.STRAFE;
    }

    public void tick()
    {
        double moveSpeed = this.mob.func_233637_b_(Attributes.field_233821_d_);
        Vector3d motion = this.mob.func_213322_ci();
        if (this.action == MovementController.Action.MOVE_TO)
        {
            this.action = MovementController.Action.WAIT;
            double dx = this.posX - this.mob.func_226277_ct_();
            double dz = this.posZ - this.mob.func_226281_cx_();
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist < 1.0E-4D)
            {
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            this.mob.field_70177_z = limitAngle(this.mob.field_70177_z, yaw, 90.0F);
            this.mob.field_70761_aq = this.mob.field_70177_z;
            double step = Math.min(dist, this.speed * moveSpeed);
            this.steer(motion, dx / dist * step, dz / dist * step);
        }
        else if (this.action == MovementController.Action.STRAFE)
        {
            this.action = MovementController.Action.WAIT;
            double yawRad = (double) this.mob.field_70177_z * Math.PI / 180.0D;
            double sin = Math.sin(yawRad);
            double cos = Math.cos(yawRad);
            double mx = (-sin * this.moveForward + cos * this.moveStrafe) * moveSpeed;
            double mz = (cos * this.moveForward + sin * this.moveStrafe) * moveSpeed;
            this.steer(motion, mx, mz);
        }
    }

    private void steer(Vector3d motion, double mx, double mz)
    {
        if (motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c <= mx * mx + mz * mz)
        {
            this.mob.func_213293_j(mx, motion.field_72448_b, mz);
        }
    }

    /** The angle from turned toward to by at most max degrees. */
    public static float limitAngle(float from, float to, float max)
    {
        float delta = (to - from) % 360.0F;
        if (delta >= 180.0F)
        {
            delta -= 360.0F;
        }
        if (delta < -180.0F)
        {
            delta += 360.0F;
        }
        return from + Math.max(-max, Math.min(max, delta));
    }

    public enum Action
    {
        WAIT,
        MOVE_TO,
        STRAFE
    }
}
