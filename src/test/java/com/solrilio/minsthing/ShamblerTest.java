/*
 * Exercises the shambler, its shamble_fake decoys and the hive, each test in a freshly loaded
 * host. Fights are read from hurt, added and removed lines in the printout, drawing from render
 * output, and the hive's private splash is called through reflection after its random has been
 * seeded.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityHive;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import host.Host;
import java.lang.reflect.Method;
import java.util.Random;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Shambler, the decoys it drops and the Hive. */
class ShamblerTest
{
    private Host h;

    @BeforeEach
    void load()
    {
        h = Host.load();
    }

    @Test
    void shamblerFightsAndDropsDecoysThatHuntToo()
    {
        int n = Out.added(h.run("spawn minsthing:shambler 2 64 0"), "minsthing:shambler");
        String fight = "";
        // Ticks one at a time and stops at the first 3.0 hit on a player, or after 200 ticks.
        for (int i = 0; i < 200 && Out.count(fight, "hurt \\d+ minecraft:player 3.0 mob") == 0; i++) fight += h.run("tick 1");
        assertTrue(Out.count(fight, "hurt \\d+ minecraft:player 3.0 mob") > 0);
        int decoy = -1;
        // Out.added gives -1 until an attack prints an added decoy, so the loop keeps hitting, up
        // to 60 times.
        for (int i = 0; i < 60 && decoy < 0; i++) decoy = Out.added(h.run("attack " + n), "minsthing:shamble_fake");
        assertTrue(decoy > 0, "no decoy in 60 hits");
        h.run("tick 30");
        // A list line for a decoy must end with the player's number as its target.
        assertTrue(Out.count(h.run("list"), "\\d+ minsthing:shamble_fake .* target " + h.player().func_145782_y()) > 0, "decoys do not hunt");
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/shambler.png"));
    }

    @Test
    void decoyFurLayerIsDrawnOnceAFrame()
    {
        int n = Out.added(h.run("spawn minsthing:shamble_fake 2 64 0"), "minsthing:shamble_fake");
        ((EntityShambleFake) h.entity(n)).setFakeVariant(1);
        String first = h.run("render " + n);
        assertTrue(first.contains("minsthing:textures/entity/walker.png, minsthing:textures/entity/walker_fur.png"), first);
        // A second render printing exactly the same output shows the fur layer is not added again
        // each time.
        assertEquals(first, h.run("render " + n));
        ((EntityShambleFake) h.entity(n)).setFakeVariant(0);
        assertFalse(h.run("render " + n).contains("walker_fur.png"));
    }

    @Test
    void aPlayerHitMakesADecoyVanish()
    {
        int n = Out.added(h.run("spawn minsthing:shamble_fake 2 64 0"), "minsthing:shamble_fake");
        h.run("attack " + n);
        // The decoy's removal shows in the next tick's printout, not in the attack's.
        assertTrue(h.run("tick 1").contains("removed " + n + " minsthing:shamble_fake"));
    }

    @Test
    void hiveFightsAndIsDrawn()
    {
        int n = Out.added(h.run("spawn minsthing:hive 3 64 0"), "minsthing:hive");
        // The hive's hits show as 13.0 on a player within 200 ticks.
        assertTrue(Out.count(h.run("tick 200"), "hurt \\d+ minecraft:player 13.0 mob") > 0);
        // matches needs the whole output: a single line whose vertex count starts with 1 to 9,
        // then a newline.
        assertTrue(h.run("render " + n).matches("textures: minsthing:textures/entity/hive.png vertices: [1-9]\\d*\n"));
    }

    /** A splash whose last angle (the one that pushes the hive) rolls 0, a sine of exactly 0, leaves the hive at a real position. */
    @Test
    void hiveSplashAtAngleZeroKeepsItsPosition() throws Exception
    {
        EntityHive hive = (EntityHive) h.entity(Out.added(h.run("spawn minsthing:hive 3 64 0"), "minsthing:hive"));
        // Counts seeds up from 0 until the tenth nextInt(360) of a Random with that seed is 0, the
        // angle the doc comment names.
        long seed = 0;
        while (lastOfTenAngles(seed) != 0) seed++;
        // Seeding the hive's random with that seed gives splash that same run of draws.
        hive.field_70146_Z.setSeed(seed);
        // getDeclaredMethod with setAccessible lets the test call splash directly, without waiting
        // for the hive to choose it.
        Method splash = EntityHive.class.getDeclaredMethod("splash");
        splash.setAccessible(true);
        splash.invoke(hive);
        h.run("tick 1");
        // One tick later the coordinate read back must be a number, not NaN.
        assertFalse(Double.isNaN(hive.func_226281_cx_()));
    }

    private static int lastOfTenAngles(long seed)
    {
        Random random = new Random(seed);
        // Nine draws are thrown away, so the returned value is the tenth.
        for (int i = 0; i < 9; i++) random.nextInt(360);
        return random.nextInt(360);
    }
}
