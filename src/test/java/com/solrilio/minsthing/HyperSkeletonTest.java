package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.solrilio.minsthing.entity.EntityHyperSkeleton;

class HyperSkeletonTest
{
	@Test
	void fromItsEggTheHyperSkeletonFiresVolleysDodgesAndWearsItsShell()
	{
		Play p = new Play();
		p.shield(3);
		int skeleton = p.egg("hyper_skeleton", 8, 0);
		p.assertDrawn(skeleton, "minecraft:textures/entity/skeleton/skeleton.png, minsthing:textures/entity/hyper_skeleton_armor.png");
		String out = p.until(600, "^hurt ME minecraft:player \\S+ arrow", "^sound minecraft:field_187730_dw");
		// the handler's extra 0.5 on a player, who refuses the 0-damage probe, lands just before the arrow's own hit
		p.assertHas(out, "^added \\d+ minecraft:arrow", "^sound minecraft:field_187866_fi", "^hurt ME minecraft:player 0\\.5 indirectMob\n(sound .*\n)*hurt ME minecraft:player \\S+ arrow", "^sound minecraft:field_187730_dw");
	}

	/** Out of the player's reach two of them shoot each other; one in the line of fire jumps away shrunk to a hundredth, hitbox and all, and takes no hit. */
	@Test
	void anArrowShotAtItMakesItDodgeShrunkAndUnhurt()
	{
		Play p = new Play();
		EntityHyperSkeleton[] both = { (EntityHyperSkeleton) p.h.entity(p.spawn("minsthing:hyper_skeleton", 60, 64, 0)), (EntityHyperSkeleton) p.h.entity(p.spawn("minsthing:hyper_skeleton", 72, 64, 0)) };
		for (int t = 0; t < 1000; t++)
		{
			if (!p.has(p.run("tick 1"), "^sound minecraft:field_187534_ax"))
			{
				continue;
			}
			int i = both[0].getArmorScale() <= 0.3F ? 0 : 1;
			assertEquals(0.01F, both[i].getArmorScale());
			p.run("tick 1");
			assertTrue(both[i].func_213311_cf() < 0.1F, "width " + both[i].func_213311_cf());
			assertFalse(p.has(p.run("attack " + both[i].func_145782_y()), "^hurt " + both[i].func_145782_y() + " "));
			return;
		}
		throw new AssertionError("no dodge");
	}
}
