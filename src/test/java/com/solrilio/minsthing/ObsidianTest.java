/*
 * Spawns an obsidian from its egg 12 blocks along x, with the player shielded, then checks its
 * texture, that the player is drawn toward it, and that its hit comes with a sound and leaves two
 * effects on the player.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.potion.Effects;

class ObsidianTest
{
	@Test
	void fromItsEggTheObsidianPullsThePlayerInAndItsHitsStun()
	{
		Play p = new Play();
		p.shield(3);
		int obsidian = p.egg("obsidian", 12, 0);
		p.assertDrawn(obsidian, "minsthing:textures/entity/obsidian.png");
		p.run("tick 10");
		// The player starts at x 0, so x above 0.5 after 10 ticks means it moved toward the mob.
		assertTrue(p.h.player().func_226277_ct_() > 0.5D, "player at x " + p.h.player().func_226277_ct_());
		String out = p.until(600, "^hurt ME minecraft:player \\S+ mob");
		p.assertHas(out, "^hurt ME minecraft:player \\S+ mob", "^sound minecraft:field_187596_cd");
		assertNotNull(p.h.player().func_70660_b(Effects.field_76421_d));
		assertNotNull(p.h.player().func_70660_b(Effects.field_76431_k));
	}
}
