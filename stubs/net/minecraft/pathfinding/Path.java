// Stand-in for the game (Minecraft 1.16.5 / Forge): a list of points walked in order.
package net.minecraft.pathfinding;

import java.util.List;

/**
 * No target position or reaches-target flag, unlike the game's Path.
 */
public class Path
{
    private final List<PathPoint> points;
    private int currentPathIndex;

    public Path(List<PathPoint> points)
    {
        this.points = points;
    }

    /** getFinalPathPoint */
    public PathPoint func_75870_c()
    {
        return this.points.isEmpty() ? null : this.points.get(this.points.size() - 1);
    }

    public PathPoint getCurrentPoint()
    {
        return this.points.get(this.currentPathIndex);
    }

    public void incrementPathIndex()
    {
        ++this.currentPathIndex;
    }

    public boolean isFinished()
    {
        return this.currentPathIndex >= this.points.size();
    }
}
