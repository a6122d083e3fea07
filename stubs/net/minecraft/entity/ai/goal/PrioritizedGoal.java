// Stand-in for the game (Minecraft 1.16.5 / Forge): a goal with its priority and running state in a GoalSelector.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal
{
    private final int priority;
    private final Goal goal;
    private boolean running;

    public PrioritizedGoal(int priority, Goal goal)
    {
        this.priority = priority;
        this.goal = goal;
    }

    /** getGoal */
    public Goal func_220772_j()
    {
        return this.goal;
    }

    public int getPriority()
    {
        return this.priority;
    }

    public boolean isRunning()
    {
        return this.running;
    }

    public void start()
    {
        this.running = true;
        this.goal.func_75249_e();
    }

    public void stop()
    {
        this.running = false;
        this.goal.func_75251_c();
    }

    /** One entry a goal: adding the same goal again leaves the selector's set as it is. */
    @Override
    public boolean equals(Object o)
    {
        return o instanceof PrioritizedGoal && ((PrioritizedGoal) o).goal.equals(this.goal);
    }

    @Override
    public int hashCode()
    {
        return this.goal.hashCode();
    }
}
