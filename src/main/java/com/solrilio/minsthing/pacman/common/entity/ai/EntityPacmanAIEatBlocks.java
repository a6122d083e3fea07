/*
 * Goal that lets a pacman of scale 6 or more clear edible blocks in a slab in front of it until
 * its eaten count reaches 250. Each tick it scans cells along its horizontal look direction, up to
 * 12 blocks along x and z and 6 above and below. It removes at most one block per tick, using
 * eatTimer as a one-tick lock.
 */
package com.solrilio.minsthing.pacman.common.entity.ai;

import com.solrilio.minsthing.pacman.common.entity.EntityPacman;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class EntityPacmanAIEatBlocks extends Goal
{
	World world;
	EntityPacman attacker;
	private int eatTimer;

	public EntityPacmanAIEatBlocks(EntityPacman entity)
	{
		this.attacker = entity;
		this.world = entity.field_70170_p;
	}

public boolean func_75250_a()
{
// Both checks use the same limit, so the goal stops once the count reaches 250.
return this.attacker.getBlocksEaten() < 250;
}

public boolean func_75253_b()
{
return this.attacker.getBlocksEaten() < 250;
}

public void func_75246_d()
{
if(eatTimer > 0) 
{
	eatTimer--;
}
	
// Below scale 6 the timer still counts down, but nothing is eaten.
if (attacker.scale >= 6.0D)
{
	int range = 6;
	// area in front of the entity, scaled from its look direction
	Vector3d dirVec = attacker.func_70040_Z();
	dirVec = dirVec.func_216372_d(range * 2, 1D, range * 2);

	// Counts from 0 toward the scaled x component and stops before reaching it. A look x of 0.5
	// gives 6, so i runs 0 to 5; -0.5 gives 0 to -5. A scaled value from 0 up to 1 floors to 0,
	// and then the loop does not run.
	for (int i = 0; i != MathHelper.func_76128_c(dirVec.field_72450_a); i += Math.signum(dirVec.field_72450_a))
	{
		for (int j = -range; j <= range; j++)
		{
			for (int k = 0; k != MathHelper.func_76128_c(dirVec.field_72449_c); k += Math.signum(dirVec.field_72449_c))
			{
				int x = (int)attacker.func_226277_ct_() + i;
				int y = (int)attacker.func_226278_cu_() + j;
				int z = (int)attacker.func_226281_cx_() + k;
				BlockState state = this.world.func_180495_p(new BlockPos(x, y, z));
				// A cell needs a positive func_185887_b value. After one block is eaten, eatTimer
				// is 1, so the rest of the cells this tick are skipped.
				if(state.func_185887_b(world, new BlockPos(x, y, z)) > 0 && eatTimer == 0)
				{
					if(state.func_185904_a().equals(Material.field_151575_d) || state.func_185904_a().equals(Material.field_151584_j) || state.func_185904_a().equals(Material.field_151572_C) || state.func_185904_a().equals(Material.field_151585_k) || state.func_185904_a().equals(Material.field_151570_A) || state.func_185904_a().equals(Material.field_151582_l))
					{
						// only some of the edible materials count towards the eaten total
						if(state.func_185904_a().equals(Material.field_151575_d) || state.func_185904_a().equals(Material.field_151584_j) || state.func_185904_a().equals(Material.field_151570_A) || state.func_185904_a().equals(Material.field_151572_C))
						{
							this.attacker.setBlocksEaten(this.attacker.getBlocksEaten() + 1);
						}
						this.world.func_217379_c(2001, new BlockPos(x, y, z), Block.func_196246_j(state));
						this.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P());
						// The timer drops back to 0 at the start of the next tick, which allows
						// the next bite.
						eatTimer = 1;
					}
				}
			}
		}
	}
}
}
}
