// Stand-in for the game (Minecraft 1.16.5 / Forge): now and then watches the nearest entity of a class for a while.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Each tick, with a small chance, picks the nearest living entity of the watched class and points
 * the mob's look controller at its eyes until the timer or range runs out.
 */
public class LookAtGoal extends Goal
{
    protected final MobEntity entity;
    protected final Class<? extends LivingEntity> watchedClass;
    protected final float maxDistance;
    protected final float chance;
    protected Entity closestEntity;
    private int lookTime;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTarget, float maxDistance)
    {
        this(entity, watchTarget, maxDistance, 0.02F);
    }

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTarget, float maxDistance, float chance)
    {
        this.entity = entity;
        this.watchedClass = watchTarget;
        this.maxDistance = maxDistance;
        this.chance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    /** With the given chance per tick: the nearest living entity of the class within maxDistance. */
    public boolean func_75250_a()
    {
        if (this.entity.func_70681_au().nextFloat() >= this.chance)
        {
            return false;
        }
        this.closestEntity = null;
        double best = (double) (this.maxDistance * this.maxDistance);
        for (LivingEntity e : this.entity.field_70170_p.func_217357_a(this.watchedClass, this.entity.func_174813_aQ().func_72314_b((double) this.maxDistance, 3.0D, (double) this.maxDistance)))
        {
            double d = this.entity.func_70068_e(e);
            if (e != this.entity && e.func_70089_S() && !e.func_175149_v() && d <= best)
            {
                this.closestEntity = e;
                best = d;
            }
        }
        return this.closestEntity != null;
    }

    public boolean func_75253_b()
    {
        return this.closestEntity.func_70089_S() && this.entity.func_70068_e(this.closestEntity) <= (double) (this.maxDistance * this.maxDistance) && this.lookTime > 0;
    }

    /** Watches for 40 to 79 ticks. */
    public void func_75249_e()
    {
        this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
    }

    public void func_75251_c()
    {
        this.closestEntity = null;
    }

    public void func_75246_d()
    {
        // The turn speeds are fixed at 10 and 40 degrees here; the game takes them from the mob,
        // which some mobs override.
        this.entity.func_70671_ap().func_75650_a(this.closestEntity.func_226277_ct_(), this.closestEntity.func_226278_cu_() + (double) this.closestEntity.func_70047_e(), this.closestEntity.func_226281_cx_(), 10.0F, 40.0F);
        --this.lookTime;
    }
}
