/*
 * Collects the distinct block positions whose sampled points lie strictly within a radius of a
 * point, by stepping through a surrounding cube at half-block spacing.
 */
package com.solrilio.minsthing.tragicmc2.util;

import java.util.ArrayList;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class WorldHelper 
{
    public static ArrayList<BlockPos> getBlocksInSphericalRange(World world, double range, double posX, double posY, double posZ) 
    {
    	ArrayList<BlockPos> list = new ArrayList<BlockPos>();
        // A radius of zero or below is rejected with an exception, so callers must pass a positive
        // range.
        if (range <= 0.0D) 
        {
            throw new IllegalArgumentException("Radius cannot be negative!");
        } 
        else 
        {
            // Each axis runs from -(range + 1.5) to just past range + 1.5; for range 2 that
            // samples offsets -3.5, -3.0 up to 4.0, and only points closer than 2 to the centre
            // are kept.
            double offset = range + 1.5D;
            for (double y = -offset; y < offset + 0.55D; y += 0.5D) 
            {
                for (double x = -offset; x < offset + 0.55D; x += 0.5D) 
                {
                    for (double z = -offset; z < offset + 0.55D; z += 0.5D) 
                    {
                        if (MathHelper.func_76133_a((x * x + z * z + y * y)) < range) 
                        {
                            // Each sample is floored to the block containing it, so several
                            // samples can map to the same position.
                            BlockPos coords = new BlockPos(posX + x, posY + y, posZ + z);
                            // Keeps each position once, in the order it was first reached.
                            if (!list.contains(coords))
                            {
                            	list.add(coords);
							}
                        }
                    }
                }
            }
        }
        return list;
    }
    
}
