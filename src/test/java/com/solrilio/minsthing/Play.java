package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.thread.EffectiveSide;

/** A user at the host example: a fresh world, eggs, ticks until lines show, renders. "ME" in a pattern is the player's number. */
final class Play
{
	final Host h = Host.load();
	final int me = h.player().func_145782_y();

	String run(String command)
	{
		return h.run(command);
	}

	/** Resistance at that level (4 takes all damage) and regeneration, for the whole test. */
	void shield(int level)
	{
		run("effect " + me + " minecraft:field_76429_m 1000000 " + level);
		run("effect " + me + " minecraft:field_76428_l 1000000 3");
	}

	/** Uses the mob's spawn egg on block x 63 z; the new mob's number. */
	int egg(String mob, int x, int z)
	{
		run("hold minsthing:" + mob + "_spawn_egg");
		return number(run("use " + x + " 63 " + z), "added (\\d+) minsthing:");
	}

	int spawn(String type, double x, double y, double z)
	{
		return number(run("spawn " + type + " " + x + " " + y + " " + z), "spawned (\\d+)");
	}

	/** Ticks one at a time until each pattern has matched a line, or max ticks; what was printed meanwhile. */
	String until(int max, String... patterns)
	{
		StringBuilder out = new StringBuilder();
		boolean[] seen = new boolean[patterns.length];
		for (int t = 0; t < max; t++)
		{
			String tick = run("tick 1");
			out.append(tick);
			boolean all = true;
			for (int i = 0; i < patterns.length; i++)
			{
				seen[i] |= has(tick, patterns[i]);
				all &= seen[i];
			}
			if (all)
			{
				break;
			}
		}
		return out.toString();
	}

	boolean has(String out, String pattern)
	{
		return Pattern.compile(pattern.replace("ME", String.valueOf(me)), Pattern.MULTILINE).matcher(out).find();
	}

	void assertHas(String out, String... patterns)
	{
		for (String pattern : patterns)
		{
			assertTrue(has(out, pattern), "no line " + pattern);
		}
	}

	/** `render n` drew with exactly these textures, and some vertices. */
	void assertDrawn(int n, String textures)
	{
		String out = run("render " + n);
		assertTrue(has(out, "^textures: " + Pattern.quote(textures) + " vertices: [1-9]"), out);
	}

	/** What `render n` draws, vertex by vertex. */
	IRenderTypeBuffer.Recording render(int n)
	{
		LogicalSide before = EffectiveSide.set(LogicalSide.CLIENT);
		try
		{
			return Minecraft.func_71410_x().func_175598_ae().renderEntity(h.entity(n), 1.0F);
		}
		finally
		{
			EffectiveSide.set(before);
		}
	}

	int number(String out, String pattern)
	{
		Matcher m = Pattern.compile(pattern, Pattern.MULTILINE).matcher(out);
		assertTrue(m.find(), out);
		return Integer.parseInt(m.group(1));
	}
}
