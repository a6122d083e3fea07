package com.solrilio.minsthing.tragicmc2.entity.boss;

import net.minecraft.util.DamageSource;

/**
 * A mob made of several EntityPart pieces. A part hands every hit it takes to its owner, naming
 * itself, so the owner decides what the hit does.
 */
public interface IMultiPart
{
	boolean attackEntityFromPart(EntityPart part, DamageSource source, float amount);
}
