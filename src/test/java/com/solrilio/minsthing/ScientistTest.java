/*
 * Checks the scientist in a Play with the player shielded at level 3: from its egg it draws, fires
 * electric balls with its tesla sound and hits the player. Then, as hits from a kril_cleaver lower
 * its health, it moves to acid shots and finally to a saw with its own texture, never firing an
 * earlier weapon's shots.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.solrilio.minsthing.kingdomofoverworld.EntityScientist;

import net.minecraft.entity.LivingEntity;

class ScientistTest
{
	@Test
	void fromItsEggTheScientistFiresElectricBallsAndDrawsBeforeItsFirstGunTick()
	{
		// TEXTURES is static, so clearing it keeps this test from depending on a scientist drawn
		// earlier in the same run.
		EntityScientist.TEXTURES = null; // as in a new game: its first gun tick sets it
		Play p = new Play();
		p.shield(3);
		int scientist = p.egg("scientist", 5, 0);
		p.assertDrawn(scientist, "minsthing:textures/entity/scientist.png");
		String out = p.until(1000, "^added \\d+ minsthing:electric_ball", "^sound minsthing:entity\\.scientist\\.tesla", "^hurt ME minecraft:player \\S+ mob");
		p.assertHas(out, "^added \\d+ minsthing:electric_ball", "^sound minsthing:entity\\.scientist\\.tesla", "^hurt ME minecraft:player \\S+ mob");
	}

	/** Tesla gun at 175 and above, acid gun from 100 to 174, saw below 100; one weapon at a time. */
	@Test
	void itsWeaponFollowsItsHealthBand()
	{
		Play p = new Play();
		p.shield(3);
		int scientist = p.spawn("minsthing:scientist", 4, 64, 0);
		LivingEntity s = (LivingEntity) p.h.entity(scientist);
		p.run("hold minsthing:kril_cleaver");
		p.run("attack " + scientist);
		// The 11 ticks between the two hits let the second one land after the first hit's short
		// period of immunity.
		p.run("tick 11");
		p.run("attack " + scientist);
		// Two cleaver hits must bring its health into the acid band, at least 100 and below 175.
		assertTrue(s.func_110143_aJ() >= 100 && s.func_110143_aJ() < 175, "health " + s.func_110143_aJ());
		String acid = p.until(300, "^added \\d+ minsthing:acid", "^sound minsthing:entity\\.scientist\\.acid");
		p.assertHas(acid, "^added \\d+ minsthing:acid", "^sound minsthing:entity\\.scientist\\.acid");
		// With MULTILINE and no anchor on the second branch, "tesla" matches anywhere in a line,
		// so a tesla sound also fails the check.
		assertFalse(p.has(acid, "^added \\d+ minsthing:electric_ball|tesla"), acid);
		p.run("attack " + scientist);
		assertTrue(s.func_110143_aJ() < 100, "health " + s.func_110143_aJ());
		// After the third hit its health is below 100; over 60 ticks there must be a saw sound and
		// neither acid nor electric balls.
		String saw = p.run("tick 60");
		p.assertHas(saw, "^sound minsthing:entity\\.scientist\\.saw");
		assertFalse(p.has(saw, "^added \\d+ minsthing:(acid|electric_ball)"), saw);
		assertTrue(p.run("render " + scientist).contains("minsthing:textures/entity/scientist_saw"));
	}
}
