/*
 * Takes all shape and posing from BipedModelMonking, built with 0.0, and adds nothing.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.chocolatequest.entity.boss.EntityMonking;

public class ModelMonking extends BipedModelMonking<EntityMonking>
{
	public ModelMonking()
	{
		super(0.0F);
	}
}
