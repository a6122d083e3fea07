/*
 * Sorts entities nearest-first by their distance value from the stored entity. That value is
 * divided by the product of two size values when the product exceeds 1, so larger entities rank as
 * nearer: a distance of 100 with a product of 4 becomes 25, ahead of an unweighted 30.
 */
package com.solrilio.minsthing.godzilla.mobgodzilla;

import java.util.Comparator;

import net.minecraft.entity.Entity;

public class GodzillaTargetSorter implements Comparator<Entity> 
{
	private Entity theEntity;

	public GodzillaTargetSorter(Entity entity) 
	{
		this.theEntity = entity;
	}

	@Override
	public int compare(Entity entity1, Entity entity2)
	{
		double weight = 0.0;
		double dist1 = this.theEntity.func_70068_e(entity1);
		weight = entity1.func_213302_cg() * entity1.func_213311_cf();
		if (weight > 1.0F)
		{
			dist1 /= weight;
		}
		double dist2 = this.theEntity.func_70068_e(entity2);
		weight = entity2.func_213302_cg() * entity2.func_213311_cf();
		if (weight > 1.0F)
		{
			dist2 /= weight;
		}

		return (dist1 < dist2) ? -1 : ((dist1 > dist2) ? 1 : 0);
	}
}
