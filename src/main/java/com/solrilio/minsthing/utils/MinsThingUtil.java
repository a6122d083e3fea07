/*
 * Static helpers that build a damage source, collect block positions around a point, and measure
 * how far down from a position a block's material passes a check. The entity overload of
 * getDistanceToGround reaches the world through getBlockPos and getBlock.
 */
package com.solrilio.minsthing.utils;

import java.util.ArrayList;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class MinsThingUtil 
{
	public static DamageSource causeModMagicDamageToEntity(LivingEntity entity) 
	{
		// The source has the type name modMagic and the given entity as its source, and the two
		// chained calls are applied to it before it is returned.
		return new EntityDamageSource("modMagic", entity).func_76348_h().func_82726_p();
	}
	
	public static ArrayList<BlockPos> getBlocksInCircularRange(World world, double radius, double originX, double originY, double originZ)
	{
		ArrayList<BlockPos> list = new ArrayList<BlockPos>();
		
		// A radius of exactly zero throws as well, not only negative values.
		if (radius <= 0.0D)
		{
			throw new IllegalArgumentException("Radius cannot be negative!");
		}
		
		// Half-block steps reach each block more than once, so contains removes duplicates. With
		// radius 1, x takes the values -1, -0.5, 0, 0.5, 1 and 1.5.
		for (double x = -radius; x < radius + 0.55D; x += 0.5D)
		{
			for (double z = -radius; z < radius + 0.55D; z += 0.5D)
			{
				if (MathHelper.func_76133_a(x * x + z * z) <= radius)
				{
					// The coordinates are floored to a block, and y stays at originY, so only one
					// layer is returned.
					BlockPos coords = new BlockPos(originX + x, originY, originZ + z);

					if (!list.contains(coords))
					{
						list.add(coords);
					}
				}
			}
		}
		return list;
	}
	
	public static ArrayList<BlockPos> getBlocksInSphericalRange(World world, double radius, double originX, double originY, double originZ)
	{
		ArrayList<BlockPos> list = new ArrayList<BlockPos>();
		
		if (radius <= 0.0D)
		{
			throw new IllegalArgumentException("Radius cannot be negative!");
		}

		double radiusOffset = radius + 1.5D;
		for (double y = -radiusOffset; y < radiusOffset + 0.55D; y += 0.5D)
		{
			for (double x = -radiusOffset; x < radiusOffset + 0.55D; x += 0.5D)
			{
				for (double z = -radiusOffset; z < radiusOffset + 0.55D; z += 0.5D)
				{
					// The strict < here, unlike the <= in the circular version, leaves out offsets
					// that land exactly on the radius.
					if (MathHelper.func_76133_a(x * x + z * z + y * y) < radius)
					{
						BlockPos coords = new BlockPos(originX + x, originY + y, originZ + z);

						if (!list.contains(coords))
						{
							list.add(coords);
						}
					}
				}
			}
		}

		return list;
	}
	
	public static int getDistanceToGround(Entity entity)
	{
		return getDistanceToGround(entity.field_70170_p, getBlockPos(entity));
	}
	
	public static int getDistanceToGround(World world, BlockPos pos)
	{
		int y = pos.func_177956_o();
		int distance = 0;

		// Checks distance 0 up to y - 1. With y 64 and the check first passing at distance 3, it
		// returns 3; if nothing passes, it returns 64. A y of 0 or below returns y without
		// checking.
		while (y - distance > 0)
		{
			if (getBlock(world, pos.func_177979_c(distance)).func_185904_a().func_76230_c()) 
			{
				return distance;
			}
			distance++;
		}
		return y;
	}
	
	public static BlockPos getBlockPos(Entity entity)
	{
		return entity.func_233580_cy_();
	}
	
	public static BlockState getBlock(World world, BlockPos pos) 
	{
		return world.func_180495_p(pos);
	}
}
