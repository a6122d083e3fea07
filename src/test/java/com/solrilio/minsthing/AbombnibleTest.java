package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.solrilio.minsthing.theultimatepun.pun.EntityAbombnible;

class AbombnibleTest
{
	/** Next to the player its fuse hisses and it blasts; one that wanders off first is followed by another egg. */
	@Test
	void fromItsEggTheAbombnibleHissesAndBlastsThePlayerAndDrawsWithItsModel()
	{
		Play p = new Play();
		p.shield(3);
		int mob = p.egg("abombnible", 0, 0);
		p.assertDrawn(mob, "minsthing:textures/entity/abombnible.png");
		p.assertHas(p.run("tick 6"), "^sound minecraft:field_187646_bt");
		String out = p.until(40, "^hurt ME minecraft:player \\S+ explosion");
		for (int i = 0; i < 20 && !p.has(out, "^hurt ME minecraft:player \\S+ explosion"); i++)
		{
			p.egg("abombnible", 0, 0);
			out = p.until(45, "^hurt ME minecraft:player \\S+ explosion");
		}
		p.assertHas(out, "^hurt ME minecraft:player \\S+ explosion");
	}

	/** A locked target that dies beside it is let go: the fuse stops hissing. */
	@Test
	void itLetsGoOfATargetThatDied()
	{
		Play p = new Play();
		p.spawn("minsthing:abombnible", 30.5D, 64, 0.5D);
		int spider = p.spawn("minecraft:spider", 32.5D, 64, 0.5D);
		p.run("tick 1");
		p.run("hold minsthing:kril_cleaver");
		p.assertHas(p.run("attack " + spider), "^died " + spider + " minecraft:spider ");
		String out = p.run("tick 40");
		assertFalse(p.has(out, "^sound minecraft:field_187646_bt"), out);
	}

	/** RenderEntityAbombnible scales it by 1 + fuse / 80; the head's diagonal shows the scale whatever its pose. */
	@Test
	void itSwellsWithItsFuse()
	{
		Play p = new Play();
		p.shield(4);
		int mob = p.egg("abombnible", 0, 0);
		float before = headSize(p, mob);
		p.run("tick 8");
		EntityAbombnible abombnible = (EntityAbombnible) p.h.entity(mob);
		assertTrue(abombnible.fuse >= 5, "fuse " + abombnible.fuse);
		assertEquals(1.0F + abombnible.fuse / 80.0F, headSize(p, mob) / before, 1.0E-3F);
	}

	private static float headSize(Play p, int mob)
	{
		List<float[]> v = p.render(mob).vertices.subList(0, 24);
		float max = 0.0F;
		for (float[] a : v)
		{
			for (float[] b : v)
			{
				max = Math.max(max, (float) Math.sqrt((a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1]) + (a[2] - b[2]) * (a[2] - b[2])));
			}
		}
		return max;
	}
}
