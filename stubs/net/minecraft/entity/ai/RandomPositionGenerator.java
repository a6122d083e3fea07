// Stand-in for the game (Minecraft 1.16.5 / Forge): random walk destinations for goals, over flat ground (the mob's own height).
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class RandomPositionGenerator
{
    /** The centre of a random block up to xz blocks away on each horizontal axis, at the mob's height. */
    public static Vector3d findRandomTarget(CreatureEntity creature, int xz)
    {
        Random rand = creature.func_70681_au();
        int x = MathHelper.func_76128_c(creature.func_226277_ct_()) + rand.nextInt(2 * xz + 1) - xz;
        int z = MathHelper.func_76128_c(creature.func_226281_cx_()) + rand.nextInt(2 * xz + 1) - xz;
        return new Vector3d((double) x + 0.5D, creature.func_226278_cu_(), (double) z + 0.5D);
    }

    /** Like findRandomTarget, on the side away from the entity; null when 10 tries find none. */
    public static Vector3d findRandomTargetAwayFrom(CreatureEntity creature, int xz, Entity from)
    {
        double awayX = creature.func_226277_ct_() - from.func_226277_ct_();
        double awayZ = creature.func_226281_cx_() - from.func_226281_cx_();
        for (int i = 0; i < 10; ++i)
        {
            Vector3d v = findRandomTarget(creature, xz);
            if ((v.field_72450_a - creature.func_226277_ct_()) * awayX + (v.field_72449_c - creature.func_226281_cx_()) * awayZ > 0.0D)
            {
                return v;
            }
        }
        return null;
    }

    /** Water at the spot or in the block under it. */
    public static boolean isWater(Entity entity, Vector3d v)
    {
        int x = MathHelper.func_76128_c(v.field_72450_a);
        int y = MathHelper.func_76128_c(v.field_72448_b);
        int z = MathHelper.func_76128_c(v.field_72449_c);
        return entity.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_203425_a(Blocks.field_150355_j)
            || entity.field_70170_p.func_180495_p(new BlockPos(x, y - 1, z)).func_203425_a(Blocks.field_150355_j);
    }
}
