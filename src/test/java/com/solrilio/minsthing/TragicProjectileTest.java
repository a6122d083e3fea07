/*
 * Drives the mod through the host's text commands and checks what they print: a dark lightning
 * shot must strike a directed bolt while in flight, both pumpkin bombs must be drawn as their item
 * textures and burst, and a large bomb's pumpkin bombs must keep its owner. Each test starts from
 * Host.load, which drops what earlier tests recorded, so their log lines and entities do not reach
 * this one.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import host.Host;
import net.minecraft.entity.projectile.ProjectileEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 4 jobs 6 and 7: dark lightning's directed bolts and the pumpkin bombs. */
class TragicProjectileTest
{
    private Host h;

    @BeforeEach
    void load()
    {
        h = Host.load();
    }

    /** The strike comes on the shot's 20th tick in the air, so it needs ticksInAir to count. */
    @Test
    void darkLightningStrikesADirectedBoltThatIsDrawn()
    {
        h.run("spawn minsthing:dark_lightning 10 67 0");
        // Twenty ticks of flight are enough for the strike; the bolt's number is taken from the
        // "added" line those ticks print.
        int bolt = Out.added(h.run("tick 20"), "minsthing:directed_lightning");
        assertTrue(bolt > 0, "no bolt struck in flight");
        // 64 vertices for the bolt, against the single 4-vertex quad each bomb gets below.
        assertEquals("textures: minsthing:textures/entity/directed_lightning.png vertices: 64\n", h.run("render " + bolt));
    }

    @Test
    void pumpkinBombsFlyBurstAndAreDrawnAsTheirItems()
    {
        int large = Out.added(h.run("spawn minsthing:large_pumpkin_bomb 10 70 0"), "minsthing:large_pumpkin_bomb");
        int small = Out.added(h.run("spawn minsthing:pumpkin_bomb 0 70 10"), "minsthing:pumpkin_bomb");
        assertEquals("textures: minsthing:textures/item/large_pumpkin_bomb.png vertices: 4\n", h.run("render " + large));
        assertEquals("textures: minsthing:textures/item/pumpkin_bomb.png vertices: 4\n", h.run("render " + small));
        // 300 ticks gives both bombs, spawned at y 70, time to burst; each must print a "removed"
        // line with its own number.
        String out = h.run("tick 300");
        assertTrue(out.contains("removed " + large + " minsthing:large_pumpkin_bomb") && out.contains("removed " + small + " minsthing:pumpkin_bomb"), out);
    }

    @Test
    void aLargeBombBurstingInTheAirHandsItsOwnerToItsBombs()
    {
        // Spawned at y 250 so that it bursts high in the air, as the test's name asks.
        int large = Out.added(h.run("spawn minsthing:large_pumpkin_bomb 10 250 0"), "minsthing:large_pumpkin_bomb");
        ((ProjectileEntity) h.entity(large)).func_212361_a(h.player());
        Matcher bomb = Pattern.compile("added (\\d+) minsthing:pumpkin_bomb").matcher(h.run("tick 70"));
        int bombs = 0;
        // Every pumpkin_bomb added in those 70 ticks must report the player set with func_212361_a
        // above as its owner; the loop also counts them.
        for (; bomb.find(); bombs++) assertSame(h.player(), ((ProjectileEntity) h.entity(Integer.parseInt(bomb.group(1)))).func_234616_v_());
        // Needing at least four keeps a burst that adds no bombs from passing the loop vacuously.
        assertTrue(bombs >= 4, bombs + " bombs");
    }
}
