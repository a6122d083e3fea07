// Stand-in for the game (Minecraft 1.16.5 / Forge): bow attack goal; the mod's subclass supplies the whole behaviour.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.MonsterEntity;

public class RangedBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal
{
    private final T entity;

    public RangedBowAttackGoal(T mob, double moveSpeedAmp, int attackCooldown, float maxAttackDistance)
    {
        this.entity = mob;
    }

    public boolean func_75250_a()
    {
        return this.entity.func_70638_az() != null;
    }
}
