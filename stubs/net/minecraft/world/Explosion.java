// Stand-in for the game (Minecraft 1.16.5 / Forge): an explosion (hurts and pushes entities near it, and with DESTROY breaks blocks).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion
{
    public enum Mode
    {
        NONE,
        BREAK,
        DESTROY
    }

    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final Mode mode;
    private final Random random = new Random();
    private final List<BlockPos> affectedBlocks = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Mode mode)
    {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.mode = mode;
    }

    /** Who set it off: a living exploder itself, or the shooter of a projectile. */
    @Nullable
    public LivingEntity func_94613_c()
    {
        // Unlike the game, which gives the placer of a lit TNT entity, this stub gives null for
        // TNT.
        if (exploder instanceof LivingEntity) return (LivingEntity) exploder;
        if (exploder instanceof ProjectileEntity && ((ProjectileEntity) exploder).func_234616_v_() instanceof LivingEntity) return (LivingEntity) ((ProjectileEntity) exploder).func_234616_v_();
        return null;
    }

    /**
     * First part: picks the blocks the blast breaks (its strength, size times 0.7 to 1.3, falls by 0.75 a block
     * and must beat (resistance + 0.3) * 0.3), then hurts and pushes every entity within twice the size.
     */
    public void func_77278_a()
    {
        int r = MathHelper.func_76123_f(size * 1.8F);
        BlockPos center = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++)
        {
            BlockPos pos = new BlockPos(center.func_177958_n() + dx, center.func_177956_o() + dy, center.func_177952_p() + dz);
            BlockState state = world.func_180495_p(pos);
            if (state.isAir(world, pos)) continue;
            double ddx = pos.func_177958_n() + 0.5D - x, ddy = pos.func_177956_o() + 0.5D - y, ddz = pos.func_177952_p() + 0.5D - z;
            double strength = size * (0.7F + random.nextFloat() * 0.6F) - Math.sqrt(ddx * ddx + ddy * ddy + ddz * ddz) * 0.75D;
            if (strength > (state.func_177230_c().func_149638_a() + 0.3F) * 0.3F) affectedBlocks.add(pos);
        }

        double reach = size * 2.0F;
        DamageSource source = DamageSource.func_188405_b(func_94613_c());
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1.0D, y - reach - 1.0D, z - reach - 1.0D, x + reach + 1.0D, y + reach + 1.0D, z + reach + 1.0D);
        for (Entity entity : world.func_72839_b(exploder, box))
        {
            double ex = entity.func_226277_ct_() - x, ey = entity.func_226278_cu_() + entity.func_70047_e() - y, ez = entity.func_226281_cx_() - z;
            double distance = Math.sqrt(ex * ex + ey * ey + ez * ez);
            double fy = entity.func_226278_cu_() - y;
            double ratio = Math.sqrt(ex * ex + fy * fy + ez * ez) / reach;
            if (ratio > 1.0D || distance == 0.0D) continue;
            // Unlike the game, which scales this by the share of the entity the blast can see past
            // blocks, this stub treats every entity as fully exposed.
            double impact = 1.0D - ratio;
            entity.func_70097_a(source, (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            entity.func_213317_d(entity.func_213322_ci().func_178787_e(new Vector3d(ex / distance * impact, ey / distance * impact, ez / distance * impact)));
        }
    }

    /** Second part: with DESTROY or BREAK the chosen blocks turn to air; a fiery blast lights some of the cleared spots. */
    public void func_77279_a(boolean spawnParticles)
    {
        // The flag is ignored, and this stub plays no sound, shows no particles and drops no
        // items, unlike the game, which does these and drops the broken blocks' loot.
        if (mode == Mode.NONE) return;
        for (BlockPos pos : affectedBlocks)
        {
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
        if (causesFire)
        {
            for (BlockPos pos : affectedBlocks)
            {
                BlockState fire = AbstractFireBlock.func_235326_a_(world, pos);
                if (random.nextInt(3) == 0 && world.func_180495_p(pos).isAir(world, pos) && fire.func_196955_c(world, pos))
                {
                    world.func_175656_a(pos, fire);
                }
            }
        }
    }
}
