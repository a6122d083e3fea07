// Stand-in for the game (Minecraft 1.16.5 / Forge): leaps at an attack target 2 to 4 blocks away.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class LeapAtTargetGoal extends Goal
{
    private final MobEntity leaper;
    private final float leapMotionY;

    public LeapAtTargetGoal(MobEntity leaper, float leapMotionY)
    {
        this.leaper = leaper;
        this.leapMotionY = leapMotionY;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    /** On the ground, target 2 to 4 blocks away, one chance in 5 per tick. */
    public boolean func_75250_a()
    {
        LivingEntity target = this.leaper.func_70638_az();
        if (target == null || !this.leaper.field_70122_E)
        {
            return false;
        }
        double d = this.leaper.func_70068_e(target);
        return d >= 4.0D && d <= 16.0D && this.leaper.func_70681_au().nextInt(5) == 0;
    }

    public boolean func_75253_b()
    {
        return !this.leaper.field_70122_E;
    }

    /** 0.4 horizontally toward the target plus a fifth of the current motion, leapMotionY upward. */
    public void func_75249_e()
    {
        LivingEntity target = this.leaper.func_70638_az();
        Vector3d motion = this.leaper.func_213322_ci();
        double dx = target.func_226277_ct_() - this.leaper.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.leaper.func_226281_cx_();
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len > 1.0E-4D)
        {
            dx = dx / len * 0.4D + motion.field_72450_a * 0.2D;
            dz = dz / len * 0.4D + motion.field_72449_c * 0.2D;
        }
        else
        {
            dx = motion.field_72450_a;
            dz = motion.field_72449_c;
        }
        this.leaper.func_213293_j(dx, (double) this.leapMotionY, dz);
    }
}
