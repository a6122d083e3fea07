// Stand-in for the game (Minecraft 1.16.5 / Forge): keeps a visible target in range and shoots it on a distance-scaled cooldown.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

public class RangedAttackGoal extends Goal
{
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private LivingEntity attackTarget;
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private final float maxAttackDistance;

    public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance)
    {
        this(attacker, moveSpeed, maxAttackTime, maxAttackTime, maxAttackDistance);
    }

    /** The host must be a MobEntity. */
    public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int minAttackTime, int maxAttackTime, float maxAttackDistance)
    {
        this.rangedAttackEntityHost = attacker;
        // The game first checks that the host is a LivingEntity and throws
        // IllegalArgumentException if not; this stub only casts, so a wrong host fails with
        // ClassCastException.
        this.entityHost = (MobEntity) attacker;
        this.entityMoveSpeed = moveSpeed;
        this.attackIntervalMin = minAttackTime;
        this.maxRangedAttackTime = maxAttackTime;
        this.attackRadius = maxAttackDistance;
        this.maxAttackDistance = maxAttackDistance * maxAttackDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a()
    {
        LivingEntity target = this.entityHost.func_70638_az();
        if (target != null && target.func_70089_S())
        {
            this.attackTarget = target;
            return true;
        }
        return false;
    }

    public boolean func_75253_b()
    {
        return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
    }

    public void func_75251_c()
    {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    /**
     * Walks toward the target until it has been seen for 20 ticks within range, faces it, and when the
     * countdown ends shoots it (only if seen) with a power of distance/range clamped to 0.1..1. The next
     * countdown runs from min (close) to max (at the range edge) ticks.
     */
    public void func_75246_d()
    {
        double distSq = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
        boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
        this.seeTime = canSee ? this.seeTime + 1 : 0;
        // The game stops walking after 5 ticks of sight, not 20 as in this stub.
        if (distSq <= (double) this.maxAttackDistance && this.seeTime >= 20)
        {
            this.entityHost.func_70661_as().func_75499_g();
        }
        else
        {
            this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
        }
        this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        float scale = (float) MathHelper.func_76133_a(distSq) / this.attackRadius;
        if (--this.rangedAttackTime == 0)
        {
            if (!canSee)
            {
                return;
            }
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, MathHelper.func_76131_a(scale, 0.1F, 1.0F));
            this.rangedAttackTime = MathHelper.func_76128_c((double) (scale * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin));
        }
        else if (this.rangedAttackTime < 0)
        {
            this.rangedAttackTime = MathHelper.func_76128_c((double) (scale * (float) (this.maxRangedAttackTime - this.attackIntervalMin) + (float) this.attackIntervalMin));
        }
    }
}
