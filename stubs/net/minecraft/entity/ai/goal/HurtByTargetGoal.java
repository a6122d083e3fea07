// Stand-in for the game (Minecraft 1.16.5 / Forge): makes the mob's last attacker its target, optionally rallying its kind.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends TargetGoal
{
    private final Class<?>[] excludedAttackers;
    private boolean callsForHelp;
    private int handledHurtTime;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded)
    {
        super(creature, true);
        this.excludedAttackers = excluded;
    }

    /** setCallsForHelp: mobs of the same class nearby with no target join in. */
    public HurtByTargetGoal func_220794_a(Class<?>... excluded)
    {
        this.callsForHelp = true;
        return this;
    }

    /** Runs once per new hit by an attackable attacker that is not of an excluded class. */
    public boolean func_75250_a()
    {
        LivingEntity attacker = this.goalOwner.getRevengeTarget();
        if (this.goalOwner.getRevengeTimer() == this.handledHurtTime || attacker == null)
        {
            return false;
        }
        for (Class<?> c : this.excludedAttackers)
        {
            if (c.isInstance(attacker))
            {
                return false;
            }
        }
        return this.isAttackable(attacker);
    }

    public void func_75249_e()
    {
        this.target = this.goalOwner.getRevengeTarget();
        this.goalOwner.func_70624_b(this.target);
        this.handledHurtTime = this.goalOwner.getRevengeTimer();
        if (this.callsForHelp)
        {
            double range = this.getTargetDistance();
            for (MobEntity mob : this.goalOwner.field_70170_p.func_217357_a(this.goalOwner.getClass(), this.goalOwner.func_174813_aQ().func_72314_b(range, 10.0D, range)))
            {
                if (mob != this.goalOwner && mob.func_70638_az() == null && mob != this.target)
                {
                    mob.func_70624_b(this.target);
                }
            }
        }
        super.func_75249_e();
    }
}
