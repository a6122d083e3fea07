/*
 * Goal that walks a pacman toward a nearby edible block. The start check does nothing while the
 * pacman is hibernating or on a 1-in-10 roll. Otherwise it scans a box around the entity and keeps
 * the x and z of the first matching block. The start call then paths to that column's centre at
 * the entity's current height. The goal continues until navigation reports it is done or
 * hibernation begins.
 */
package com.solrilio.minsthing.pacman.common.entity.ai;

import com.solrilio.minsthing.pacman.common.entity.EntityPacman;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPacmanAIMoveTowardsBlocks extends Goal
{
	private EntityPacman entity;
	private World world;
    /**
     * Stays at -1 until a block is found; func_75251_c later sets both to 0.
     */
    private int blockPosX = -1;
    private int blockPosZ = -1;

    public EntityPacmanAIMoveTowardsBlocks(EntityPacman pacman)
    {
        this.entity = pacman;
        this.world = pacman.field_70170_p;
    }

	public boolean func_75250_a()
	{
		if (this.entity.isHibernating())
		{
			return false;
		}
        // Random skip, so about 9 in 10 calls go on to scan.
        if (this.entity.func_70681_au().nextInt(10) == 0)
        {
        	return false;
        }

        // The box spans 65 by 11 by 65 cells, but only cells within squared distance 16 of the
        // entity pass. Matches therefore lie within 4 blocks, and the first one in x, y, z scan
        // order is taken.
        int range = 32;
        int verticalRange = 5;

        for (int i = -range; i <= range; i++)
        {
            for (int j = -verticalRange; j <= verticalRange; j++)
            {
                for (int k = -range; k <= range; k++)
                {
                    int x = (int)this.entity.func_226277_ct_() + i;
                    int y = (int)this.entity.func_226278_cu_() + j;
                    int z = (int)this.entity.func_226281_cx_() + k;
                    
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = world.func_180495_p(pos);
                    if (this.entity.func_70092_e(x, y, z) <= 16.0D)
                    {
                    	// These are the same six materials the eating goal accepts, and a match
                    	// also needs a positive func_185887_b value.
                    	if(state.func_185904_a().equals(Material.field_151575_d) || state.func_185904_a().equals(Material.field_151584_j) || state.func_185904_a().equals(Material.field_151572_C) || state.func_185904_a().equals(Material.field_151585_k) || state.func_185904_a().equals(Material.field_151570_A) || state.func_185904_a().equals(Material.field_151582_l))
                        {
                            if(state.func_185887_b(world, pos) > 0)
                            {
                    			blockPosX = x;
                    			blockPosZ = z;
                    			return true;
                            }
                        }
                    }
                }
            }
        }		

		return false;
	}
    
	public boolean func_75253_b()
	{
		return !this.entity.func_70661_as().func_75500_f() && !this.entity.isHibernating();
	}
    
	@Override
	public void func_75249_e()
	{
		// The path target is the centre of the block's x and z. The y is the entity's own height,
		// so the height of the found block is not used.
		this.entity.func_70661_as().func_75492_a((double)this.blockPosX + 0.5D, this.entity.func_226278_cu_(), (double)this.blockPosZ + 0.5D, 1.0D);
	}

	@Override
	public void func_75251_c()
	{
		this.blockPosX = 0;
		this.blockPosZ = 0;
	}
}
