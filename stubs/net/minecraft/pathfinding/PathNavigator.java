// Stand-in for the game (Minecraft 1.16.5 / Forge): walks a mob along a path through its MovementController.
package net.minecraft.pathfinding;

import java.util.Collections;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Paths are straight lines over flat ground: a path is the single block the mob walks to. The mob
 * counts as there when within max(0.5, width / 2) blocks horizontally of the block's centre; a path
 * on which the mob gets less than 1.5 blocks further in 100 ticks is given up.
 */
public abstract class PathNavigator
{
    protected final MobEntity entity;
    protected final World world;
    protected Path currentPath;
    protected double speed;
    private boolean avoidSun;
    private int stuckCheckTicks;
    private double stuckCheckX;
    private double stuckCheckZ;

    public PathNavigator(MobEntity entity, World world)
    {
        this.entity = entity;
        this.world = world;
    }

    /** tryMoveToXYZ */
    public boolean func_75492_a(double x, double y, double z, double speed)
    {
        return this.func_75484_a(this.getPathTo(x, y, z), speed);
    }

    /** tryMoveToEntityLiving */
    public boolean func_75497_a(Entity entity, double speed)
    {
        return this.func_75484_a(this.func_75494_a(entity, 0), speed);
    }

    /** getPathToEntity: a path to the block the entity stands in. */
    public Path func_75494_a(Entity entity, int accuracy)
    {
        return this.getPathTo(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    /** With avoidSun by day, a mob standing in shade gets no path to a block under open sky. */
    private Path getPathTo(double x, double y, double z)
    {
        BlockPos pos = new BlockPos(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
        if (this.avoidSun && this.world.func_72935_r() && !this.world.func_175710_j(this.entity.func_233580_cy_()) && this.world.func_175710_j(pos))
        {
            return null;
        }
        return new Path(Collections.singletonList(new PathPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())));
    }

    /** setPath: null clears the path and gives false. */
    public boolean func_75484_a(Path path, double speed)
    {
        if (path == null)
        {
            this.currentPath = null;
            return false;
        }
        if (path != this.currentPath)
        {
            this.stuckCheckTicks = 0;
            this.stuckCheckX = this.entity.func_226277_ct_();
            this.stuckCheckZ = this.entity.func_226281_cx_();
        }
        this.currentPath = path;
        this.speed = speed;
        return true;
    }

    public void setSpeed(double speed)
    {
        this.speed = speed;
    }

    public void setAvoidSun(boolean avoidSun)
    {
        this.avoidSun = avoidSun;
    }

    /** Called with false by a mob that should not swim; straight paths over flat ground never lead through water, so nothing changes. */
    public void func_212239_d(boolean canSwim)
    {
    }

    /** getPath */
    public Path func_75505_d()
    {
        return this.currentPath;
    }

    /** clearPath */
    public void func_75499_g()
    {
        this.currentPath = null;
    }

    /** noPath */
    public boolean func_75500_f()
    {
        return this.currentPath == null || this.currentPath.isFinished();
    }

    public void tick()
    {
        if (this.func_75500_f())
        {
            return;
        }
        PathPoint point = this.currentPath.getCurrentPoint();
        double dx = (double) point.field_75839_a + 0.5D - this.entity.func_226277_ct_();
        double dz = (double) point.field_75838_c + 0.5D - this.entity.func_226281_cx_();
        double reach = Math.max(0.5D, (double) this.entity.func_213311_cf() / 2.0D);
        if (dx * dx + dz * dz < reach * reach)
        {
            this.currentPath.incrementPathIndex();
            if (this.currentPath.isFinished())
            {
                this.currentPath = null;
                return;
            }
            point = this.currentPath.getCurrentPoint();
        }
        if (++this.stuckCheckTicks >= 100)
        {
            double mx = this.entity.func_226277_ct_() - this.stuckCheckX;
            double mz = this.entity.func_226281_cx_() - this.stuckCheckZ;
            if (mx * mx + mz * mz < 2.25D)
            {
                this.currentPath = null;
                return;
            }
            this.stuckCheckTicks = 0;
            this.stuckCheckX = this.entity.func_226277_ct_();
            this.stuckCheckZ = this.entity.func_226281_cx_();
        }
        this.entity.func_70605_aq().setMoveTo((double) point.field_75839_a + 0.5D, (double) point.field_75837_b, (double) point.field_75838_c + 0.5D, this.speed);
    }
}
