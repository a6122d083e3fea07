// Stand-in for the game (Minecraft 1.16.5 / Forge): by day, tells the mob's navigator to refuse sunlit destinations.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal
{
    private final CreatureEntity entity;

    public RestrictSunGoal(CreatureEntity creature)
    {
        this.entity = creature;
    }

    public boolean func_75250_a()
    {
        return this.entity.field_70170_p.func_72935_r();
    }

    public void func_75249_e()
    {
        this.entity.func_70661_as().setAvoidSun(true);
    }

    public void func_75251_c()
    {
        this.entity.func_70661_as().setAvoidSun(false);
    }
}
