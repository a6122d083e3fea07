/*
 * Two checks on the cyclops golem, each in its own `Play` world. The first spawns a golem from its
 * egg, checks its texture and waits up to 600 ticks for a mob hit on the player and the named
 * sound. The second marks a golem player-created, writes it to NBT, loads a new golem from that
 * compound and checks the loaded one.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.solrilio.minsthing.kingdomofoverworld.EntityCyclopsGolem;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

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

	/** Saved and loaded again as its chunk is, a player-built golem is still player-built and spares players. */
	@Test
	void aPlayerBuiltGolemStaysSoWhenItsChunkIsReloaded()
	{
		Play p = new Play();
		EntityCyclopsGolem golem = (EntityCyclopsGolem) p.h.entity(p.spawn("minsthing:cyclops_golem", 6, 64, 0));
		golem.setPlayerCreated(true);
		CompoundNBT saved = golem.func_189511_e(new CompoundNBT());
		// The type name is written under "id" before the compound is handed to the loader on the
		// next line.
		saved.func_74778_a("id", "minsthing:cyclops_golem");
		EntityCyclopsGolem loaded = (EntityCyclopsGolem) EntityType.func_220335_a(saved, p.h.world(), e -> e);
		// Must be false for the reloaded golem, as it was for the player-created one saved above.
		assertFalse(loaded.func_213358_a(EntityType.field_200729_aH));
	}
}
