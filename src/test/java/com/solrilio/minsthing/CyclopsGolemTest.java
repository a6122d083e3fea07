package com.solrilio.minsthing;

import org.junit.jupiter.api.Test;

class CyclopsGolemTest
{
	@Test
	void fromItsEggTheCyclopsGolemHitsThePlayerAndDrawsWithItsModel()
	{
		Play p = new Play();
		p.shield(3);
		int golem = p.egg("cyclops_golem", 6, 0);
		p.assertDrawn(golem, "minsthing:textures/entity/cyclops_golem.png");
		String out = p.until(600, "^hurt ME minecraft:player \\S+ mob", "^sound minecraft:field_187596_cd");
		p.assertHas(out, "^hurt ME minecraft:player \\S+ mob", "^sound minecraft:field_187596_cd");
	}
}
