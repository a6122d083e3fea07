/*
 * Each test loads its own `Host`, gives the player an item and checks the text log. Every public
 * field of `ModItems` ending in `_SPAWN_EGG` is used on a block and must spawn its mob. The Kril
 * Cleaver must hit for 66.0, Super Poison must hurt at fixed intervals and kill at a high level,
 * and the ice spike and withering gas must hurt what stands on or in them. The gas must also clear
 * away.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import com.solrilio.minsthing.blocks.ModBlocks;
import com.solrilio.minsthing.items.ModItems;
import com.solrilio.minsthing.items.ModSpawnEggItem;

import host.Host;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/** Issue 8 jobs 2 to 5: spawn eggs, the Kril Cleaver, Super Poison, the ice spike and the withering gas. */
class ItemsTest
{
	@Test
	void eachSpawnEggSpawnsItsMobOnTheBlock() throws Exception
	{
		int eggs = 0;
		// `getFields` returns public fields only, so an egg field that isn't public is neither
		// tested nor counted.
		for (Field field : ModItems.class.getFields())
		{
			if (!field.getName().endsWith("_SPAWN_EGG")) continue;
			// A fresh host per egg keeps one egg's spawn out of the next egg's output.
			Host host = Host.load();
			// `get(null)` reads the static field, which holds a `RegistryObject` wrapping the egg.
			ModSpawnEggItem egg = (ModSpawnEggItem) ((RegistryObject<?>) field.get(null)).get();
			host.run("hold " + egg.getRegistryName());
			String used = host.run("use 4 63 4");
			// The registry name of what `func_208076_b(null)` returns must appear as a whole word
			// ending a line of the use output.
			assertTrue(used.contains(" " + egg.func_208076_b(null).getRegistryName() + "\n"), egg.getRegistryName() + ": " + used);
			eggs++;
		}
		// Adding or removing an egg field changes this expected count of 24.
		assertTrue(eggs == 24);
	}

	@Test
	void krilCleaverHurtsByTheSwordsDamage()
	{
		Host host = Host.load();
		// The greedy `(?s).*` reaches the last "spawned <n>" line and keeps only its number.
		String id = host.run("spawn minsthing:kragul 2 64 0").replaceAll("(?s).*spawned (\\d+)\n", "$1");
		host.run("hold minsthing:kril_cleaver");
		assertTrue(host.run("attack " + id).contains("hurt " + id + " minsthing:kragul 66.0 player\n"));
	}

	@Test
	void superPoisonHurtsMobsNineAndPlayersTwoEachTwentyTicks()
	{
		Host host = Host.load();
		String id = host.run("spawn minsthing:kragul 60 64 60").replaceAll("(?s).*spawned (\\d+)\n", "$1");
		// Level 0 Super Poison for 100 ticks; the player gets the same on the next line.
		host.run("effect " + id + " minsthing:super_poison 100 0");
		host.run("effect " + host.player().func_145782_y() + " minsthing:super_poison 100 0");
		String ticks = host.run("tick 41");
		// `split` with limit -1 yields one more piece than there are matches, so a length of 4
		// means exactly three hits of 9.0 in 41 ticks, one every twenty.
		assertTrue(ticks.split("hurt " + id + " minsthing:kragul 9.0 KrilPoison\n", -1).length == 4, ticks);
		assertTrue(ticks.split("minecraft:player 2.0 KrilPoison\n", -1).length == 4, ticks);
		// Reapplied at level 9, the poison must kill the kragul within 400 ticks.
		host.run("effect " + id + " minsthing:super_poison 100 9");
		assertTrue(host.run("tick 400").contains("died " + id + " minsthing:kragul KrilPoison: entity.minsthing.kragul died of severe poisoning\n"));
	}

	@Test
	void iceSpikeAndWitheringGasHurtAMobStandingOnAndInThem()
	{
		Host host = Host.load();
		host.run("hold minsthing:ice_spike");
		host.run("use 10 63 10");
		// The spike went on top of the block at 10 63 10, so the spider spawns at y 65, standing
		// on it, while the kragul at y 64 stands inside the gas.
		String spiked = host.run("spawn minecraft:spider 10.5 65 10.5").replaceAll("(?s).*spawned (\\d+)\n", "$1");
		host.run("hold minsthing:withering_gas");
		host.run("use 20 63 20");
		String gassed = host.run("spawn minsthing:kragul 20.5 64 20.5").replaceAll("(?s).*spawned (\\d+)\n", "$1");
		String ticks = host.run("tick 5");
		assertTrue(ticks.contains("hurt " + spiked + " minecraft:spider 5.0 cactus\n"), ticks);
		assertTrue(ticks.contains("hurt " + gassed + " minsthing:kragul 1.0 wither\n"), ticks);
		// The spider, 10 blocks from the gas on each axis, takes no wither damage.
		assertFalse(ticks.contains("hurt " + spiked + " minecraft:spider 1.0 wither\n"), ticks);
	}

	@Test
	void witheringGasClearsAwayOnARandomTick()
	{
		Host host = Host.load();
		host.run("hold minsthing:withering_gas");
		host.run("use 20 63 20");
		// Using the gas on 20 63 20 puts its block one above, at y 64.
		BlockPos gas = new BlockPos(20, 64, 20);
		assertTrue(host.world().func_180495_p(gas).func_177230_c() == ModBlocks.WITHERING_GAS.get());
		// Ticks up to 40000 times until a random tick turns the gas block into
		// `Blocks.field_150350_a`.
		for (int t = 0; t < 40000 && host.world().func_180495_p(gas).func_177230_c() != Blocks.field_150350_a; t++)
		{
			host.run("tick 1");
		}
		assertTrue(host.world().func_180495_p(gas).func_177230_c() == Blocks.field_150350_a);
	}
}
