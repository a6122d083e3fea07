// Stand-in for the game (Minecraft 1.16.5 / Forge): one AI task of a mob, run by a GoalSelector.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal
{
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    /** shouldExecute */
    public abstract boolean func_75250_a();

    /** shouldContinueExecuting */
    public boolean func_75253_b()
    {
        return this.func_75250_a();
    }

    /** startExecuting */
    public void func_75249_e()
    {
    }

    /** resetTask */
    public void func_75251_c()
    {
    }

    /** tick */
    public void func_75246_d()
    {
    }

    /** setMutexFlags: the controls this goal claims while it runs. */
    public void func_220684_a(EnumSet<Goal.Flag> flagSet)
    {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    public EnumSet<Goal.Flag> getMutexFlags()
    {
        return this.flags;
    }

    public enum Flag
    {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
