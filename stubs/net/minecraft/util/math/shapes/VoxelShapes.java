// Stand-in for the game (Minecraft 1.16.5 / Forge): the common block shapes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes
{
    private static final VoxelShape EMPTY = new VoxelShape(new ArrayList<AxisAlignedBB>());
    private static final VoxelShape FULL_CUBE = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D)));

    private VoxelShapes() {}

    public static VoxelShape func_197880_a() { return EMPTY; }

    public static VoxelShape func_197868_b() { return FULL_CUBE; }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        // Unlike the game, which gives the empty shape for a box thinner than about 1.0E-7 on any
        // axis, this stub keeps any box, even a flat or inverted one.
        return new VoxelShape(Collections.singletonList(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
    }
}
