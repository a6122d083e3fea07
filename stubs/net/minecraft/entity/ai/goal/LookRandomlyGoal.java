// Stand-in for the game (Minecraft 1.16.5 / Forge): now and then looks in a random direction for a while.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal
{
    private final MobEntity idleEntity;
    private double lookX;
    private double lookZ;
    private int idleTime;

    public LookRandomlyGoal(MobEntity entity)
    {
        this.idleEntity = entity;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /** 2% chance per tick. */
    public boolean func_75250_a()
    {
        return this.idleEntity.func_70681_au().nextFloat() < 0.02F;
    }

    public boolean func_75253_b()
    {
        return this.idleTime >= 0;
    }

    /** Picks a direction and a duration of 20 to 39 ticks. */
    public void func_75249_e()
    {
        double angle = Math.PI * 2.0D * this.idleEntity.func_70681_au().nextDouble();
        this.lookX = Math.cos(angle);
        this.lookZ = Math.sin(angle);
        this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
    }

    public void func_75246_d()
    {
        --this.idleTime;
        this.idleEntity.func_70671_ap().func_75650_a(this.idleEntity.func_226277_ct_() + this.lookX, this.idleEntity.func_226278_cu_() + (double) this.idleEntity.func_70047_e(), this.idleEntity.func_226281_cx_() + this.lookZ, 10.0F, 40.0F);
    }
}
