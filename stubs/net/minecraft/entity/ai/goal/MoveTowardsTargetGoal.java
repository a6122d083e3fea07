// Stand-in for the game (Minecraft 1.16.5 / Forge): walks toward the attack target while it is within a distance.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MoveTowardsTargetGoal extends Goal
{
    private final CreatureEntity creature;
    private final double speed;
    private final float maxTargetDistance;
    private LivingEntity targetEntity;

    public MoveTowardsTargetGoal(CreatureEntity creature, double speed, float maxDistance)
    {
        this.creature = creature;
        this.speed = speed;
        this.maxTargetDistance = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        this.targetEntity = this.creature.func_70638_az();
        return this.targetEntity != null && this.creature.func_70068_e(this.targetEntity) <= (double) (this.maxTargetDistance * this.maxTargetDistance);
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f() && this.targetEntity.func_70089_S() && this.creature.func_70068_e(this.targetEntity) <= (double) (this.maxTargetDistance * this.maxTargetDistance);
    }

    public void func_75249_e()
    {
        // The game heads for a random spot found toward the target and fails to start when none is
        // found; this stub heads for the target's own position.
        this.creature.func_70661_as().func_75492_a(this.targetEntity.func_226277_ct_(), this.targetEntity.func_226278_cu_(), this.targetEntity.func_226281_cx_(), this.speed);
    }

    public void func_75251_c()
    {
        this.targetEntity = null;
    }
}
