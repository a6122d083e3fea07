package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.solrilio.minsthing.kingdomofoverworld.EntityJinn;
import net.minecraft.block.Blocks;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

class JinnTest
{
	private static final String MINION = "^added \\d+ minsthing:jinn_minion";
	private static final String SOUND = "^sound minsthing:entity\\.jinn\\.";

	@Test
	void fromItsEggTheJinnSummonsItsMinionsWithItsSoundsAndBothDrawWithEyes()
	{
		Play p = new Play();
		p.shield(4);
		int jinn = p.egg("jinn", 5, 0);
		p.assertDrawn(jinn, "minsthing:textures/entity/jinn.png, minsthing:textures/entity/jinn_eye.png");
		// Walled in by its cactus or pushed off by the crowd, the player can be lost to it: then another egg at the player's feet.
		String out = p.until(300, MINION, SOUND);
		for (int i = 0; i < 25 && !(p.has(out, MINION) && p.has(out, SOUND)); i++)
		{
			p.egg("jinn", (int) Math.floor(p.h.player().func_226277_ct_()), (int) Math.floor(p.h.player().func_226281_cx_()));
			out += p.until(300, MINION, SOUND);
		}
		p.assertHas(out, MINION, SOUND);
		int minion = p.number(out, "(?s).*^added (\\d+) minsthing:jinn_minion");
		p.assertDrawn(minion, "minsthing:textures/entity/jinn.png, minsthing:textures/entity/jinn_minion_eye.png");
	}

	/** Its other specials held off, its head-minion turn called: once it has the player as its target it calls them and turns invisible. */
	@Test
	void onItsHeadMinionTurnTheJinnIsInvisibleAndDrawsNothing()
	{
		Play p = new Play();
		p.shield(4);
		int jinn = p.spawn("minsthing:jinn", 4, 64, 0);
		EntityJinn e = (EntityJinn) p.h.entity(jinn);
		e.attackTimer = 1000000;
		e.headMinionsActive = 100;
		String out = p.until(200, MINION);
		assertEquals(8, Out.count(out, "added \\d+ minsthing:jinn_minion"), out);
		assertTrue(e.func_70644_a(Effects.field_76441_p));
		assertEquals("textures: vertices: 0\n", p.run("render " + jinn));
	}

	/** Its specials held off (their shared cooldown kept up), melee and fire volleys alternate by isUsingArrows alone. */
	@Test
	void aMeleeHitTurnsTheJinnToAVolleyOfThirtyFireShots()
	{
		Play p = new Play();
		p.shield(3);
		int jinn = p.spawn("minsthing:jinn", 4, 64, 0);
		((EntityJinn) p.h.entity(jinn)).attackTimer = 1000000;
		String out = p.until(1000, "minsthing:fire_projectile");
		assertEquals(30, out.split("minsthing:fire_projectile", -1).length - 1, out);
		assertTrue(p.has(out.substring(0, out.indexOf("minsthing:fire_projectile")), "^hurt ME minecraft:player \\S+ mob"), out);
	}

	/** Its other specials held off, its pit fall called on a player standing at positive x and z: the two blocks under the player go. */
	@Test
	void itsPitFallOpensTheGroundUnderThePlayer()
	{
		Play p = new Play();
		p.shield(4);
		p.h.player().func_70107_b(2.5D, 64.0D, 2.5D);
		EntityJinn e = (EntityJinn) p.h.entity(p.spawn("minsthing:jinn", 6, 64, 2));
		e.attackTimer = 1000000;
		e.pitFallActive = 100;
		for (int t = 0; t < 200 && e.pitFallActive > 0; t++)
		{
			p.run("tick 1");
		}
		BlockPos feet = p.h.player().func_233580_cy_();
		assertEquals(Blocks.field_150350_a, p.h.world().func_180495_p(feet.func_177979_c(1)).func_177230_c());
		assertEquals(Blocks.field_150350_a, p.h.world().func_180495_p(feet.func_177979_c(2)).func_177230_c());
	}
}
