// Stand-in for the game (Minecraft 1.16.5 / Forge): base of the goals that choose a mob's attack target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal
{
    protected final MobEntity goalOwner;
    protected final boolean shouldCheckSight;
    protected LivingEntity target;
    private int unseenTicks;

    public TargetGoal(MobEntity mob, boolean checkSight)
    {
        this.goalOwner = mob;
        this.shouldCheckSight = checkSight;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    protected double getTargetDistance()
    {
        return this.goalOwner.func_233637_b_(Attributes.field_233819_b_);
    }

    /** Alive, not the owner, not a creative or spectator player, within follow range. */
    protected boolean isAttackable(LivingEntity e)
    {
        if (e == null || e == this.goalOwner || !e.func_70089_S() || e.func_175149_v())
        {
            return false;
        }
        if (e instanceof PlayerEntity && ((PlayerEntity) e).field_71075_bZ.field_75098_d)
        {
            return false;
        }
        double range = this.getTargetDistance();
        return this.goalOwner.func_70068_e(e) <= range * range;
    }

    /** isAttackable, and visible when sight is checked. */
    protected boolean isSuitableTarget(LivingEntity e)
    {
        return this.isAttackable(e) && (!this.shouldCheckSight || this.goalOwner.func_70635_at().func_75522_a(e));
    }

    /** Keeps the owner's current target (or this goal's) while it stays attackable; with sight checks, gives up after 60 unseen ticks. */
    public boolean func_75253_b()
    {
        LivingEntity current = this.goalOwner.func_70638_az();
        if (current == null)
        {
            current = this.target;
        }
        if (!this.isAttackable(current))
        {
            return false;
        }
        if (this.shouldCheckSight && !this.goalOwner.func_70635_at().func_75522_a(current))
        {
            if (++this.unseenTicks > 60)
            {
                return false;
            }
        }
        else
        {
            this.unseenTicks = 0;
        }
        this.goalOwner.func_70624_b(current);
        return true;
    }

    public void func_75249_e()
    {
        this.unseenTicks = 0;
    }

    public void func_75251_c()
    {
        this.goalOwner.func_70624_b(null);
        this.target = null;
    }
}
