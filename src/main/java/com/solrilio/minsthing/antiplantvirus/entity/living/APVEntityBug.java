package com.solrilio.minsthing.antiplantvirus.entity.living;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

/**
 * Common base of the anti-plant-virus bugs: sickles never hurt them, and a weakened Soldier Bug
 * turns on bugs of another kind.
 */
public abstract class APVEntityBug extends MonsterEntity
{
	public APVEntityBug(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
	}
}
