// Stand-in for the game (Minecraft 1.16.5 / Forge): chases the attack target and hits it when in reach.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class MeleeAttackGoal extends Goal
{
    protected final CreatureEntity attacker;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int delayCounter;
    private int attackCooldown;

    /** longMemory: keep chasing while no path runs (a target out of sight is still followed). */
    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory)
    {
        this.attacker = creature;
        this.speedTowardsTarget = speed;
        this.longMemory = useLongMemory;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a()
    {
        return this.isValid(this.attacker.func_70638_az());
    }

    public boolean func_75253_b()
    {
        // With longMemory, the game also drops the goal once the target leaves the mob's home
        // area; this stub keeps chasing.
        return this.isValid(this.attacker.func_70638_az()) && (this.longMemory || !this.attacker.func_70661_as().func_75500_f());
    }

    private boolean isValid(LivingEntity target)
    {
        return target != null && target.func_70089_S() && !target.func_175149_v() && !(target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75098_d);
    }

    public void func_75249_e()
    {
        this.attacker.func_70661_as().func_75497_a(this.attacker.func_70638_az(), this.speedTowardsTarget);
        this.delayCounter = 0;
    }

    public void func_75251_c()
    {
        this.attacker.func_70661_as().func_75499_g();
    }

    /** Faces the target, re-paths every 4 to 10 ticks (while seen, or always with longMemory), and attacks when in reach and off cooldown. */
    public void func_75246_d()
    {
        LivingEntity target = this.attacker.func_70638_az();
        if (target == null)
        {
            return;
        }
        this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double distSq = this.attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        if (--this.delayCounter <= 0 && (this.longMemory || this.attacker.func_70635_at().func_75522_a(target)))
        {
            // This stub waits a flat 4 to 10 ticks; the game adds more delay for far targets and
            // after a failed path.
            this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
            this.attacker.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
        }
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        double reach = (double) (this.attacker.func_213311_cf() * 2.0F * this.attacker.func_213311_cf() * 2.0F + target.func_213311_cf());
        if (distSq <= reach && this.attackCooldown <= 0)
        {
            this.attackCooldown = 20;
            this.attacker.swingMainHand();
            this.attacker.func_70652_k(target);
        }
    }
}
