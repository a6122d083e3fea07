package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** Out of the player's reach (so it neither flees nor aims at the player), the Ghasteer takes the pinned Day Breaker (or a still spider) beside it as its target. */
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

	/** A second Ghasteer coming by does not shorten the stop: it still lasts a hundred ticks. */
	@Test
	void twoGhasteersStillStopTimeForAHundredTicks()
	{
		Play p = new Play();
		Entity boss = spider(p, 42);
		p.egg("ghasteer", 44, 0);
		p.assertHas(p.until(1000, "^added \\d+ minsthing:magic_circle"), "^added \\d+ minsthing:magic_circle");
		p.spawn("minsthing:ghasteer", 36, 64, 0);
		int ticks = ticksStopped(p, boss);
		assertTrue(ticks >= 95 && ticks <= 105, "released after " + ticks);
	}

	/** Its Ghasteer killed twenty ticks in, the target stays stopped for the rest of its hundred ticks. */
	@Test
	void aStopOutlastsItsGhasteerByTheRestOfItsHundredTicks()
	{
		Play p = new Play();
		Entity boss = spider(p, 42);
		int ghasteer = p.egg("ghasteer", 44, 0);
		p.assertHas(p.until(1000, "^added \\d+ minsthing:magic_circle"), "^added \\d+ minsthing:magic_circle");
		p.run("tick 20");
		p.run("effect " + ghasteer + " minsthing:super_poison 20 99");
		String out = p.until(5, "^died " + ghasteer + " ");
		p.assertHas(out, "^died " + ghasteer + " ");
		int ticks = 20 + Out.count(out, "ticked 1") + ticksStopped(p, boss);
		assertTrue(ticks >= 95 && ticks <= 105, "released after " + ticks);
	}

	/** A Ghasteer dies while two entities are stopped (one by it, one by another Ghasteer): neither is let go before its time. */
	@Test
	void whenAGhasteerDiesEveryStoppedEntityStaysStopped()
	{
		Play p = new Play();
		Entity[] bosses = { spider(p, 42), spider(p, -42) };
		int ghasteer = p.spawn("minsthing:ghasteer", 44, 64, 0);
		p.spawn("minsthing:ghasteer", -44, 64, 0);
		for (int t = 0; t < 1000 && !(stopped(bosses[0]) && stopped(bosses[1])); t++)
		{
			p.run("tick 1");
		}
		p.run("effect " + ghasteer + " minsthing:super_poison 20 99");
		p.assertHas(p.until(5, "^died " + ghasteer + " "), "^died " + ghasteer + " ");
		for (Entity boss : bosses)
		{
			assertTrue(stopped(boss) && !boss.canUpdate());
		}
		assertTrue(ticksStopped(p, bosses[0]) + ticksStopped(p, bosses[1]) < 200);
	}

	/**
	 * A target at x 64 0 with nothing random about it: a spider without AI that the beam can't hurt (a Day Breaker
	 * may summon a black hole on any tick it is not stopped, whose blast craters the ground under the Ghasteer). Two
	 * blocks from a Ghasteer, no random walk of the Ghasteer's takes it out of its 16-block reach.
	 */
	private static Entity spider(Play p, int x)
	{
		MobEntity spider = (MobEntity) p.h.entity(p.spawn("minecraft:spider", x, 64, 0));
		spider.func_94061_f(true);
		p.run("effect " + spider.func_145782_y() + " minecraft:field_76429_m 1000000 4");
		return spider;
	}

	private static boolean stopped(Entity entity)
	{
		return entity.getPersistentData().func_74764_b("TimeStop");
	}

	/** Ticks until the entity's TimeStop is gone (at most 200). */
	private static int ticksStopped(Play p, Entity entity)
	{
		int ticks = 0;
		while (stopped(entity) && ticks < 200)
		{
			p.run("tick 1");
			ticks++;
		}
		return ticks;
	}
}
