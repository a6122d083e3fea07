// Stand-in for the game (Minecraft 1.16.5 / Forge): random walking that picks no spot in water (unless already in water).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal
{
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed)
    {
        super(creature, speed);
    }

    protected Vector3d getPosition()
    {
        if (this.creature.func_70090_H())
        {
            return super.getPosition();
        }
        for (int i = 0; i < 10; ++i)
        {
            Vector3d v = RandomPositionGenerator.findRandomTarget(this.creature, 10);
            if (!RandomPositionGenerator.isWater(this.creature, v))
            {
                return v;
            }
        }
        return null;
    }
}
