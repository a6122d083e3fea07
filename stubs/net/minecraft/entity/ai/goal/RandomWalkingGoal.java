// Stand-in for the game (Minecraft 1.16.5 / Forge): now and then walks the mob to a random spot nearby.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal
{
    protected final CreatureEntity creature;
    protected final double speed;
    protected final int executionChance;
    protected Vector3d destination;

    public RandomWalkingGoal(CreatureEntity creature, double speed)
    {
        this(creature, speed, 120);
    }

    public RandomWalkingGoal(CreatureEntity creature, double speed, int chance)
    {
        this.creature = creature;
        this.speed = speed;
        this.executionChance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    /** One chance in executionChance per tick, when a spot is found. */
    public boolean func_75250_a()
    {
        if (this.creature.func_70681_au().nextInt(this.executionChance) != 0)
        {
            return false;
        }
        this.destination = this.getPosition();
        return this.destination != null;
    }

    /** A spot up to 10 blocks away on each horizontal axis. */
    protected Vector3d getPosition()
    {
        return RandomPositionGenerator.findRandomTarget(this.creature, 10);
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        this.creature.func_70661_as().func_75492_a(this.destination.field_72450_a, this.destination.field_72448_b, this.destination.field_72449_c, this.speed);
    }

    public void func_75251_c()
    {
        this.creature.func_70661_as().func_75499_g();
    }
}
