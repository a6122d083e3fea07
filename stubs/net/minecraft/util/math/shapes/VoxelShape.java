// Stand-in for the game (Minecraft 1.16.5 / Forge): the shape of a block, as a list of boxes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape
{
    private final List<AxisAlignedBB> boxes;

    public VoxelShape(List<AxisAlignedBB> boxes)
    {
        this.boxes = boxes;
    }

    /** The same shape moved by the given offset. */
    public VoxelShape func_197751_a(double x, double y, double z)
    {
        List<AxisAlignedBB> moved = new ArrayList<>();
        for (AxisAlignedBB box : boxes) moved.add(box.func_72317_d(x, y, z));
        return new VoxelShape(moved);
    }

    public List<AxisAlignedBB> func_197756_d() { return boxes; }
}
