// Stand-in for the game (Minecraft 1.16.5 / Forge): targets the nearest suitable living entity of a class.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal
{
    protected final Class<T> targetClass;
    protected final int targetChance;
    private final Predicate<LivingEntity> targetPredicate;

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight)
    {
        this(mob, targetClass, checkSight, false);
    }

    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly)
    {
        this(mob, targetClass, 10, checkSight, nearbyOnly, null);
    }

    /** nearbyOnly asks for a reachable target; with straight-line paths every target is reachable, so it changes nothing. */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> predicate)
    {
        super(mob, checkSight);
        this.targetClass = targetClass;
        this.targetChance = targetChance;
        this.targetPredicate = predicate;
    }

    /** About once in targetChance ticks: the nearest suitable entity of the class that passes the predicate. */
    public boolean func_75250_a()
    {
        if (this.targetChance > 0 && this.goalOwner.func_70681_au().nextInt(this.targetChance) != 0)
        {
            return false;
        }
        double range = this.getTargetDistance();
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (T e : this.goalOwner.field_70170_p.func_217357_a(this.targetClass, this.goalOwner.func_174813_aQ().func_72314_b(range, 4.0D, range)))
        {
            double d = this.goalOwner.func_70068_e(e);
            if (d < bestDist && this.isSuitableTarget(e) && (this.targetPredicate == null || this.targetPredicate.test(e)))
            {
                best = e;
                bestDist = d;
            }
        }
        this.target = best;
        return best != null;
    }

    public void func_75249_e()
    {
        this.goalOwner.func_70624_b(this.target);
        super.func_75249_e();
    }
}
