// Stand-in for the game (Minecraft 1.16.5 / Forge): by day, a burning mob under open sky walks to a shaded spot nearby.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FleeSunGoal extends Goal
{
    protected final CreatureEntity creature;
    private final double movementSpeed;
    private BlockPos shelter;

    public FleeSunGoal(CreatureEntity creature, double speed)
    {
        this.creature = creature;
        this.movementSpeed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        World world = this.creature.field_70170_p;
        // Only a mob that is burning seeks shade.
        if (!world.func_72935_r() || !this.creature.func_70027_ad() || !world.func_175710_j(this.creature.func_233580_cy_()))
        {
            return false;
        }
        this.shelter = this.findShade();
        return this.shelter != null;
    }

    /** Tries 10 random spots within 10 blocks across and 3 up or down for one without sky above. */
    private BlockPos findShade()
    {
        Random rand = this.creature.func_70681_au();
        BlockPos pos = this.creature.func_233580_cy_();
        for (int i = 0; i < 10; ++i)
        {
            BlockPos p = new BlockPos(pos.func_177958_n() + rand.nextInt(21) - 10, pos.func_177956_o() + rand.nextInt(7) - 3, pos.func_177952_p() + rand.nextInt(21) - 10);
            if (!this.creature.field_70170_p.func_175710_j(p))
            {
                return p;
            }
        }
        return null;
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        this.creature.func_70661_as().func_75492_a((double) this.shelter.func_177958_n() + 0.5D, (double) this.shelter.func_177956_o(), (double) this.shelter.func_177952_p() + 0.5D, this.movementSpeed);
    }
}
