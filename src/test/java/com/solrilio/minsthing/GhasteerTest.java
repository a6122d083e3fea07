package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;

/** Out of the player's reach (so it neither flees nor aims at the player), the Ghasteer takes the pinned Day Breaker beside it as its target. */
class GhasteerTest
{
	@Test
	void fromItsEggTheGhasteerCastsItsCircleAndBeamOnItsTarget()
	{
		Play p = new Play();
		int boss = p.spawn("minsthing:day_breaker", 40, 64, 0);
		p.egg("ghasteer", 44, 0);
		String out = p.until(1000, "^added \\d+ minsthing:ghasteer_beam");
		p.assertHas(out, "^sound minecraft:field_191248_br", "^sound minecraft:field_187561_bm", "^added \\d+ minsthing:magic_circle", "^added \\d+ minsthing:ghasteer_beam");
		p.assertDrawn(p.number(out, "^added (\\d+) minsthing:magic_circle"), "minsthing:textures/entity/magic_circle.png");
		p.assertHas(p.run("tick 25"), "^hurt " + boss + " minsthing:day_breaker \\S+ mob");
		p.assertDrawn(p.number(out, "^added (\\d+) minsthing:ghasteer_beam"), "minsthing:textures/entity/ghasteer_beam.png");
	}

	/** The target's time stands still (it is not updated) until the Ghasteer's 100-tick countdown lets it go. */
	@Test
	void itsTimeStopFreezesItsTargetForAHundredTicks()
	{
		Play p = new Play();
		Entity boss = p.h.entity(p.spawn("minsthing:day_breaker", 40, 64, 0));
		p.egg("ghasteer", 44, 0);
		p.assertHas(p.until(1000, "^added \\d+ minsthing:magic_circle"), "^added \\d+ minsthing:magic_circle");
		p.run("tick 1");
		int age = boss.field_70173_aa;
		assertTrue(boss.getPersistentData().func_74764_b("TimeStop") && !boss.canUpdate());
		int ticks = 1;
		while (boss.getPersistentData().func_74764_b("TimeStop") && ticks < 200)
		{
			assertEquals(age, boss.field_70173_aa);
			p.run("tick 1");
			ticks++;
		}
		assertTrue(ticks >= 95 && ticks <= 105, "released after " + ticks);
		assertTrue(boss.canUpdate());
	}
}
