// Stand-in for the game (Minecraft 1.16.5 / Forge): runs a mob's goals by priority (lower number first) with mutex flags.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector
{
    /** goals */
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
    private final Map<Goal.Flag, PrioritizedGoal> flagOwners = new EnumMap<>(Goal.Flag.class);

    /** addGoal */
    public void func_75776_a(int priority, Goal goal)
    {
        this.field_220892_d.add(new PrioritizedGoal(priority, goal));
    }

    /** removeGoal: stops it if running and drops it. */
    public void func_85156_a(Goal goal)
    {
        for (PrioritizedGoal pg : new ArrayList<>(this.field_220892_d))
        {
            if (pg.func_220772_j() == goal)
            {
                if (pg.isRunning())
                {
                    this.stop(pg);
                }
                this.field_220892_d.remove(pg);
            }
        }
    }

    /**
     * One AI step: running goals that may not continue are stopped; then, in priority order (ties in
     * insertion order), an idle goal starts when each of its flags is free or held by a goal of a
     * strictly lower priority (which is interrupted) and shouldExecute says yes; last, running goals tick.
     */
    public void tick()
    {
        List<PrioritizedGoal> all = new ArrayList<>(this.field_220892_d);
        for (PrioritizedGoal pg : all)
        {
            if (pg.isRunning() && !pg.func_220772_j().func_75253_b())
            {
                this.stop(pg);
            }
        }
        all.sort(Comparator.comparingInt(PrioritizedGoal::getPriority));
        for (PrioritizedGoal pg : all)
        {
            if (pg.isRunning() || !this.field_220892_d.contains(pg) || !this.canTakeFlags(pg) || !pg.func_220772_j().func_75250_a())
            {
                continue;
            }
            for (Goal.Flag flag : pg.func_220772_j().getMutexFlags())
            {
                PrioritizedGoal owner = this.flagOwners.get(flag);
                if (owner != null && owner.isRunning())
                {
                    this.stop(owner);
                }
                this.flagOwners.put(flag, pg);
            }
            pg.start();
        }
        for (PrioritizedGoal pg : new ArrayList<>(this.field_220892_d))
        {
            if (pg.isRunning())
            {
                pg.func_220772_j().func_75246_d();
            }
        }
    }

    private boolean canTakeFlags(PrioritizedGoal pg)
    {
        for (Goal.Flag flag : pg.func_220772_j().getMutexFlags())
        {
            PrioritizedGoal owner = this.flagOwners.get(flag);
            if (owner != null && owner.isRunning() && owner.getPriority() <= pg.getPriority())
            {
                return false;
            }
        }
        return true;
    }

    private void stop(PrioritizedGoal pg)
    {
        pg.stop();
        for (Goal.Flag flag : pg.func_220772_j().getMutexFlags())
        {
            if (this.flagOwners.get(flag) == pg)
            {
                this.flagOwners.remove(flag);
            }
        }
    }
}
