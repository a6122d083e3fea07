package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;

class IcyYouTest
{
	@Test
	void fromItsEggTheIcyYouStaysPutAndPeltsThePlayerWithIceBalls()
	{
		Play p = new Play();
		p.shield(3);
		int icy = p.egg("icy_you", 6, 0);
		p.assertDrawn(icy, "minsthing:textures/entity/icy_you.png");
		String out = p.until(1500, "^added \\d+ minsthing:iceball", "^hurt ME minecraft:player \\S+ thrown");
		p.assertHas(out, "^added \\d+ minsthing:iceball", "^hurt ME minecraft:player \\S+ thrown");
		Entity e = p.h.entity(icy);
		assertEquals(6.5D, e.func_226277_ct_(), 1.0E-6D);
		assertEquals(64.2D, e.func_226278_cu_(), 1.0E-6D);
		assertEquals(0.5D, e.func_226281_cx_(), 1.0E-6D);
	}
}
