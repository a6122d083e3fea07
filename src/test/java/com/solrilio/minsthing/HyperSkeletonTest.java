package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.solrilio.minsthing.entity.EntityHyperSkeleton;

import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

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

	/** Standing behind the player (in creative mode, no target) on the line of a ball the player throws away from it, it does not dodge. */
	@Test
	void aShotFlyingAwayFromItIsNoCauseToDodge()
	{
		Play p = new Play();
		p.h.player().field_71075_bZ.field_75098_d = true;
		EntityHyperSkeleton skeleton = (EntityHyperSkeleton) p.h.entity(p.spawn("minsthing:hyper_skeleton", -0.3, 64, -5));
		p.run("tick 2");
		// on the ground now, and back on the ball's line should a random walk have started
		skeleton.func_70107_b(-0.3D, 64.0D, -5.0D);
		p.run("hold minsthing:stellar_striker");
		p.run("rightclick");
		for (int t = 0; t < 5; t++)
		{
			p.run("tick 1");
			assertEquals(1.0F, skeleton.getArmorScale());
		}
	}

	/** After two of them dodge each other 60 blocks off in another world (its player in creative mode, no target), one in a new world dodges behind the player who threw at it, not behind them. */
	@Test
	void itDodgesBehindTheThrowerNotBehindAMobOfAnotherWorld()
	{
		Play far = new Play();
		far.h.player().field_71075_bZ.field_75098_d = true;
		far.spawn("minsthing:hyper_skeleton", 60, 64, 0);
		far.spawn("minsthing:hyper_skeleton", 72, 64, 0);
		far.assertHas(far.until(600, "^sound minecraft:field_187730_dw"), "^sound minecraft:field_187730_dw");
		Play p = new Play();
		EntityHyperSkeleton skeleton = (EntityHyperSkeleton) p.h.entity(p.spawn("minsthing:hyper_skeleton", -0.3, 64, 5));
		p.run("tick 2");
		// on the ground now, and back on the ball's line should a random walk have started
		skeleton.func_70107_b(-0.3D, 64.0D, 5.0D);
		p.run("hold minsthing:stellar_striker");
		p.run("rightclick");
		p.until(5, "^sound minecraft:field_187534_ax");
		assertEquals(0.01F, skeleton.getArmorScale());
		assertTrue(Math.abs(skeleton.func_226277_ct_()) < 20, "at x " + skeleton.func_226277_ct_());
	}

	/** Its bow taken, it comes and hits in melee. */
	@Test
	void withoutABowItFightsInMelee()
	{
		Play p = new Play();
		p.shield(3);
		int skeleton = p.egg("hyper_skeleton", 8, 0);
		((EntityHyperSkeleton) p.h.entity(skeleton)).func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
		p.assertHas(p.until(200, "^hurt ME minecraft:player \\S+ mob"), "^hurt ME minecraft:player \\S+ mob");
	}

	/** Shooting one of its own kind (armor 15), its arrows deal the armored 5, not 0.5. The player, in creative mode, is no target wherever a walk or dodge takes them. */
	@Test
	void itsArrowsAtAnArmoredTargetDealFive()
	{
		Play p = new Play();
		p.h.player().field_71075_bZ.field_75098_d = true;
		p.spawn("minsthing:hyper_skeleton", 60, 64, 0);
		p.spawn("minsthing:hyper_skeleton", 72, 64, 0);
		String out = p.until(600, "^added \\d+ minecraft:arrow");
		AbstractArrowEntity arrow = (AbstractArrowEntity) p.h.entity(p.number(out, "^added (\\d+) minecraft:arrow"));
		assertEquals(5.0D, arrow.func_70242_d());
	}

	/** After more than 200 ticks of firing at a spider its arrows can't hurt, it lowers its bow and waits before drawing again. The player, in creative mode, is no target to switch to, and near enough that neither despawns. */
	@Test
	void afterTwoHundredTicksOfFiringItPauses()
	{
		Play p = new Play();
		p.h.player().field_71075_bZ.field_75098_d = true;
		p.run("effect " + p.spawn("minecraft:spider", 32, 64, 0) + " minecraft:field_76429_m 1000000 4");
		p.spawn("minsthing:hyper_skeleton", 20, 64, 0);
		p.until(600, "^added \\d+ minecraft:arrow");
		int quiet = 0;
		for (int t = 0; t < 400 && quiet < 40; t++)
		{
			quiet = p.has(p.run("tick 1"), "^added \\d+ minecraft:arrow") ? 0 : quiet + 1;
		}
		assertEquals(40, quiet);
	}
}
