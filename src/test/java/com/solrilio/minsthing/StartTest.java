/*
 * Checks start-up in freshly loaded hosts: one lists the player alone, and each RegistryObject
 * field of ModEntityType gives a type that spawns and renders. Each type gets a new host, so no
 * entity carries over to the next.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.solrilio.minsthing.entity.ModEntityType;

import host.Host;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/** Issue 8 jobs 1 and 7: the mod loads from its mods.toml, and every entity type it registers spawns and draws. */
class StartTest
{
	@Test
	void loadsWithThePlayerAlone()
	{
		// The whole list output must be one line: the player at 0 64 0, health 20, no target.
		assertTrue(Host.load().run("list").matches("\\d+ minecraft:player 0.0 64.0 0.0 health 20.0 target -\n"));
	}

	@Test
	void everyEntityTypeSpawnsAndRendersWithItsTextures() throws Exception
	{
		for (Field field : ModEntityType.class.getFields())
		{
			// get(null) reads each public field as a static, and fields that hold no
			// RegistryObject are skipped.
			if (!(field.get(null) instanceof RegistryObject)) continue;
			Host host = Host.load();
			String type = ((EntityType<?>) ((RegistryObject<?>) field.get(null)).get()).getRegistryName().toString();
			Matcher spawned = Pattern.compile("spawned (\\d+)").matcher(host.run("spawn " + type + " 5 64 5"));
			assertTrue(spawned.find(), type);
			String drawn = host.run("render " + spawned.group(1));
			// Only the "textures: " prefix is checked, not which textures follow.
			assertTrue(drawn.startsWith("textures: "), type + ": " + drawn);
		}
	}
}
