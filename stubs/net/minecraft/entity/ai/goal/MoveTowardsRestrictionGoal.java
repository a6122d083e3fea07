// Stand-in for the game (Minecraft 1.16.5 / Forge): walks a mob back inside its home area; a mob with no home never needs it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;

public class MoveTowardsRestrictionGoal extends Goal
{
    private final CreatureEntity creature;
    private final double movementSpeed;

    public MoveTowardsRestrictionGoal(CreatureEntity creature, double speed)
    {
        this.creature = creature;
        this.movementSpeed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        return !this.creature.func_213389_a(this.creature.func_233580_cy_());
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        BlockPos home = this.creature.getHomePosition();
        this.creature.func_70661_as().func_75492_a((double) home.func_177958_n() + 0.5D, (double) home.func_177956_o(), (double) home.func_177952_p() + 0.5D, this.movementSpeed);
    }
}
