// Stand-in for the game (Minecraft 1.16.5 / Forge): runs away from the nearest visible entity of a class.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal
{
    protected final CreatureEntity entity;
    private final double farSpeed;
    private final double nearSpeed;
    protected final float avoidDistance;
    protected final Class<T> classToAvoid;
    protected T avoidTarget;
    private Vector3d fleeTo;

    /** farSpeed while the threat is 7 blocks or more away, nearSpeed closer. */
    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed)
    {
        this.entity = entity;
        this.classToAvoid = classToAvoid;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    /** The nearest visible threat within avoidDistance, and a spot away from it that is farther from it than the mob is. */
    public boolean func_75250_a()
    {
        this.avoidTarget = null;
        double best = (double) (this.avoidDistance * this.avoidDistance);
        for (T e : this.entity.field_70170_p.func_217357_a(this.classToAvoid, this.entity.func_174813_aQ().func_72314_b((double) this.avoidDistance, 3.0D, (double) this.avoidDistance)))
        {
            double d = this.entity.func_70068_e(e);
            if (e != this.entity && e.func_70089_S() && !e.func_175149_v() && !(e instanceof PlayerEntity && ((PlayerEntity) e).field_71075_bZ.field_75098_d) && d <= best && this.entity.func_70635_at().func_75522_a(e))
            {
                this.avoidTarget = e;
                best = d;
            }
        }
        if (this.avoidTarget == null)
        {
            return false;
        }
        this.fleeTo = RandomPositionGenerator.findRandomTargetAwayFrom(this.entity, 16, this.avoidTarget);
        // The game also builds a path to this spot here and gives up when none exists; this stub
        // only compares distances and leaves all movement to startExecuting.
        return this.fleeTo != null && this.avoidTarget.func_70092_e(this.fleeTo.field_72450_a, this.fleeTo.field_72448_b, this.fleeTo.field_72449_c) > best;
    }

    public boolean func_75253_b()
    {
        return !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        this.entity.func_70661_as().func_75492_a(this.fleeTo.field_72450_a, this.fleeTo.field_72448_b, this.fleeTo.field_72449_c, this.farSpeed);
    }

    public void func_75251_c()
    {
        this.avoidTarget = null;
    }

    public void func_75246_d()
    {
        this.entity.func_70661_as().setSpeed(this.entity.func_70068_e(this.avoidTarget) < 49.0D ? this.nearSpeed : this.farSpeed);
    }
}
