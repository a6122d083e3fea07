/*
 * Two checks on the Icy You. Spawned from its egg 6 blocks off, it must add ice balls and kill the
 * player within 1500 ticks while standing still. Spawned straight ahead of the player, it must
 * hurt the player for 2.0 magic within 40 ticks and leave them with the given effect.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.potion.Effects;

class IcyYouTest
{
	@Test
	void fromItsEggTheIcyYouStaysPutAndKillsThePlayerWithIceBalls()
	{
		Play p = new Play();
		int icy = p.egg("icy_you", 6, 0);
		p.assertDrawn(icy, "minsthing:textures/entity/icy_you.png");
		String out = p.until(1500, "^died ME ");
		p.assertHas(out, "^added \\d+ minsthing:iceball", "^hurt ME minecraft:player \\S+ thrown",
			"^died ME minecraft:player thrown: Player died \\(thrown, entity\\.minsthing\\.icy_you\\)$");
		Entity e = p.h.entity(icy);
		// An egg used at 6 0 puts it at the block centre, 6.5 64.2 0.5; matching to 1e-6 after the
		// fight shows it never moved.
		assertEquals(6.5D, e.func_226277_ct_(), 1.0E-6D);
		assertEquals(64.2D, e.func_226278_cu_(), 1.0E-6D);
		assertEquals(0.5D, e.func_226281_cx_(), 1.0E-6D);
	}

	@Test
	void aPlayerLookingStraightAtItIsFrozenAndHurt()
	{
		Play p = new Play();
		p.spawn("minsthing:icy_you", 0.01D, 64, 10);
		String out = p.run("tick 40");
		p.assertHas(out, "^hurt ME minecraft:player 2\\.0 magic$");
		assertTrue(p.h.player().func_70644_a(Effects.field_76421_d));
	}
}
