// Stand-in for the game (Minecraft 1.16.5 / Forge): a vanilla animal.
package net.minecraft.entity.passive;

import java.util.function.Predicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TurtleEntity extends AnimalEntity
{
    /** Young turtles out of the water (what hunters go for). */
    public static final Predicate<LivingEntity> field_203029_bx = entity -> entity.func_70631_g_() && !entity.func_70090_H();

    public TurtleEntity(EntityType<? extends TurtleEntity> type, World world)
    {
        super(type, world);
    }
}
