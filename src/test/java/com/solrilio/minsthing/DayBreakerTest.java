package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;

class DayBreakerTest
{
	/** It brings the night, stays where it stood, pushes the player off and, once hurt, wears its phase's texture and armour. */
	@Test
	void fromItsEggTheDayBreakerBringsNightAndShowsItsPhaseWithItsArmour()
	{
		Play p = new Play();
		assertTrue(p.h.world().func_72935_r());
		int boss = p.egg("daybreaker", 6, 0);
		p.assertDrawn(boss, "minsthing:textures/entity/daybreaker_0.png");
		p.run("hold minsthing:kril_cleaver");
		p.run("attack " + boss);
		p.run("tick 20");
		assertFalse(p.h.world().func_72935_r());
		Entity e = p.h.entity(boss);
		assertEquals(6.5D, e.func_226277_ct_(), 1.0E-6D);
		assertEquals(0.5D, e.func_226281_cx_(), 1.0E-6D);
		assertTrue(p.h.player().func_226277_ct_() < 0.0D, "player at x " + p.h.player().func_226277_ct_());
		assertTrue(p.has(p.run("render " + boss), "^textures: minsthing:textures/entity/daybreaker_[1-5]\\.png, minsthing:textures/entity/day_breaker_armor\\.png vertices: [1-9]"));
	}

	/** Each keeps its own phase: a second one coming leaves the first in its phase and armour. */
	@Test
	void aSecondDayBreakerLeavesTheFirstInItsPhase()
	{
		Play p = new Play();
		int first = p.egg("daybreaker", 6, 0);
		p.run("tick 1");
		p.egg("daybreaker", -6, 0);
		p.assertDrawn(first, "minsthing:textures/entity/daybreaker_5.png, minsthing:textures/entity/day_breaker_armor.png");
	}

	@Test
	void itsBlackHoleDrawsAsASphereAndBlastsOnImpact()
	{
		Play p = new Play();
		int hole = p.spawn("minsthing:blackhole", 0, 68, 8);
		p.assertDrawn(hole, "minsthing:textures/entity/daybreaker_5.png");
		String out = p.until(100, "^removed " + hole + " minsthing:blackhole");
		p.assertHas(out, "^removed " + hole + " minsthing:blackhole", "^hurt ME minecraft:player \\S+ explosion");
	}
}
