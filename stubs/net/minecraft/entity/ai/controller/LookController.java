// Stand-in for the game (Minecraft 1.16.5 / Forge): turns a mob's head (yaw) and pitch toward a point set each tick; unordered, the head drifts back to the body's yaw.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController
{
    protected final MobEntity mob;
    protected float deltaLookYaw;
    protected float deltaLookPitch;
    protected boolean isLooking;
    protected double posX;
    protected double posY;
    protected double posZ;

    public LookController(MobEntity mob)
    {
        this.mob = mob;
    }

    /** setLookPositionWithEntity: looks at the entity's eyes. */
    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch)
    {
        this.func_75650_a(entity.func_226277_ct_(), entity.func_226278_cu_() + (double) entity.func_70047_e(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    /** setLookPosition: for the next tick, turn at most deltaYaw / deltaPitch degrees toward the point. */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    public void tick()
    {
        if (!this.isLooking)
        {
            this.mob.field_70759_as = MovementController.limitAngle(this.mob.field_70759_as, this.mob.field_70177_z, 10.0F);
            return;
        }
        this.isLooking = false;
        double dx = this.posX - this.mob.func_226277_ct_();
        double dy = this.posY - (this.mob.func_226278_cu_() + (double) this.mob.func_70047_e());
        double dz = this.posZ - this.mob.func_226281_cx_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        if (horizontal > 1.0E-5D)
        {
            float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            this.mob.field_70759_as = MovementController.limitAngle(this.mob.field_70759_as, yaw, this.deltaLookYaw);
        }
        float pitch = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));
        this.mob.field_70125_A = MovementController.limitAngle(this.mob.field_70125_A, pitch, this.deltaLookPitch);
    }
}
