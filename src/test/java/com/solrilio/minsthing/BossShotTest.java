/*
 * Drives a loaded host through text commands and checks the log each `h.run` returns, with lines
 * such as "hurt <id> <type> <amount> <source>", "message <channel> <packet> <direction>", "sound
 * …" and "removed …". `load()` gives every test a fresh host and the player's number. Each test
 * spawns a boss or a shot, ticks the world and matches the expected lines by substring or regex.
 * Particles are not in that text and come from `Log.drainParticles()`, so that log is drained
 * before the step whose particles are checked.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.solrilio.minsthing.chocolatequest.packets.PacketEntityAnimation;
import cytanix.AnimationAPI.AnimationAPI;
import cytanix.AnimationAPI.packet.PacketAttackToXYZ;
import host.Host;
import host.Log;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 5 jobs 1-5: Bull and Monking, the Stellar Striker's ball, Jeffery, the Nature Guardian and the start-up channels. */
class BossShotTest
{
    /** The particle attackToXYZ draws where a boss's blow struck. */
    private static final String BLOW = "minecraft:field_197614_g";
    /**
     * Reassigned by `load()` before each test and again inside the boss loop, so each boss fights
     * in a world of its own.
     */
    private Host h;
    /**
     * The player's number as it appears in "hurt" lines and in packets built here.
     */
    private int player;

    @BeforeEach
    void load()
    {
        h = Host.load();
        player = h.player().func_145782_y();
    }

    @Test
    void bullAndMonkingFightAndShowTheirBlowsOnTheClient()
    {
        // Each row pairs an egg name with the damage expected in the player's hurt line: 8.0 for
        // bull, 10.0 for monking.
        String[][] bosses = {{"bull", "8.0"}, {"monking", "10.0"}};
        for (String[] boss : bosses)
        {
            // Reloading here keeps the second boss out of the first boss's world; it also
            // refreshes `player`.
            load();
            // `n` is the spawned boss's number, used for the attack and render checks below.
            int n = Out.egg(h, boss[0], 4);
            // Drains particles left from spawning, so the check after the fight sees only
            // particles from these 100 ticks.
            Log.drainParticles();
            String fight = h.run("tick 100");
            // The four lines must appear consecutively and in this order: the hurt, its sound, the
            // animation packet, then the attack packet.
            assertTrue(fight.contains("hurt " + player + " minecraft:player " + boss[1] + " mob\nsound minecraft:entity.generic.hurt\n"
                    + "message minecraft:animapi PacketEntityAnimation PLAY_TO_CLIENT\nmessage minecraft:minsthing PacketAttackToXYZ PLAY_TO_CLIENT\n"), fight);
            assertTrue(Log.drainParticles().contains(BLOW));
            assertTrue(h.run("attack " + n).contains("sound minsthing:entity." + boss[0] + ".hurt"));
            assertTrue(h.run("render " + n).contains("minsthing:textures/entity/" + boss[0] + ".png"));
        }
    }

    @Test
    void stellarStrikerBallFliesOffAndHurtsWhatItHits()
    {
        // The nature guardian at 0 64 12 is the ball's target.
        int n = Out.added(h.run("spawn minsthing:nature_guardian 0 64 12"), "minsthing:nature_guardian");
        h.run("hold minsthing:stellar_striker");
        int ball = Out.added(h.run("rightclick"), "minsthing:base_ball");
        String flight = h.run("tick 5");
        // Captures the damage amount so it can be compared below.
        Matcher hit = Pattern.compile("hurt " + n + " minsthing:nature_guardian ([\\d.]+) thrown\n").matcher(flight);
        // The ball must both hit and be removed within the same 5 ticks.
        assertTrue(hit.find() && flight.contains("removed " + ball + " minsthing:base_ball"), flight);
        assertTrue(Float.parseFloat(hit.group(1)) > 7.0F, "hit for " + hit.group(1) + ", not twice a speed near 4");
    }

    @Test
    void jefferyShootsLaserBalls()
    {
        int n = Out.egg(h, "jeffery", 20);
        int ball = -1;
        // Ticks one at a time until a laser_ball number above zero comes back, or 200 ticks pass.
        for (int i = 0; i < 200 && ball < 0; i++) ball = Out.added(h.run("tick 1"), "minsthing:laser_ball");
        assertTrue(ball > 0, "no shot");
        assertTrue(h.run("render " + ball).contains("minsthing:textures/atlas/spinners.png"));
        String hit = h.run("tick 20");
        // Within 20 ticks the shot hits the player for exactly 8.0 and is removed.
        assertTrue(hit.contains("hurt " + player + " minecraft:player 8.0 thrown") && hit.contains("removed " + ball), hit);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/jeffery.png"));
    }

    @Test
    void aLaserBallThatHitsNothingIsGoneAfter200Ticks()
    {
        int ball = Out.added(h.run("spawn minsthing:laser_ball 0 80 0"), "minsthing:laser_ball");
        // With nothing to hit, the ball survives the first 200 ticks but is gone within the next
        // 2, so it is removed on tick 201 or 202.
        assertFalse(h.run("tick 200").contains("removed " + ball));
        assertTrue(h.run("tick 2").contains("removed " + ball));
    }

    @Test
    void natureGuardianThrowsASickleThatComesBackUnhurt()
    {
        int n = Out.egg(h, "nature_guardian", 10);
        int sickle = -1;
        String fight = "";
        // `fight` gathers every tick's output, so the attack-sound check can see lines from
        // earlier ticks too.
        for (int i = 0; i < 300 && sickle < 0; i++) sickle = Out.added(fight += h.run("tick 1"), "minsthing:thrown_sickle");
        assertTrue(sickle > 0 && fight.contains("sound minsthing:entity.natureguardian.attack"), fight);
        // Attacking the sickle must produce no hurt line for it.
        assertFalse(h.run("attack " + sickle).contains("hurt " + sickle + " "));
        fight = h.run("tick 40");
        assertTrue(fight.contains("hurt " + player + " minecraft:player 10.0 mob") && fight.contains("sound minsthing:entity.natureguardian.whirlloop"), fight);
        assertTrue(fight.contains("removed " + sickle + " minsthing:thrown_sickle"), "the sickle did not come back");
        // The guardian takes no hurt line at all while its sickle flies and returns.
        assertEquals(0, Out.count(fight, "hurt " + n + " .*"), fight);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/nature_guardian.png"));
    }

    @Test
    void startUpChannelsCarryTheirMessagesToTheClient()
    {
        Out.egg(h, "nature_guardian", 10);
        String thrown = "";
        // Keeps ticking, up to 300 times, until the arsmagica2 channel has carried
        // PacketParticles.
        for (int i = 0; i < 300 && !thrown.contains("PacketParticles"); i++) thrown += h.run("tick 1");
        assertTrue(thrown.contains("message minecraft:arsmagica2 PacketParticles PLAY_TO_CLIENT"), thrown);
        assertTrue(Log.drainParticles().size() >= 10);
        assertFalse(h.player().field_82175_bq);
        AnimationAPI.sendToAll(new PacketEntityAnimation(player, (byte) 1));
        // An empty command flushes the queued message without a tick.
        assertEquals("message minecraft:animapi PacketEntityAnimation PLAY_TO_CLIENT\n", h.run(""));
        // The flag was false before the packet with byte 1 and must now be true.
        assertTrue(h.player().field_82175_bq, "the client's player did not swing");
    }

    @Test
    void packetsForIdsNamingNoFittingEntityAreIgnored()
    {
        // Empties the particle log so that only particles from these three packets could show up.
        Log.drainParticles();
        AnimationAPI.sendToAllAroundAttackToXYZ(h.player(), new PacketAttackToXYZ(player, (byte) 0, 0.0D, 65.0D, 0.0D));
        AnimationAPI.sendToAllAroundAttackToXYZ(h.player(), new PacketAttackToXYZ(99999, (byte) 0, 0.0D, 65.0D, 0.0D));
        AnimationAPI.sendToAll(new PacketEntityAnimation(99999, (byte) 0));
        assertEquals(3, Out.count(h.run(""), "message .*"));
        // No particles result, not even for the packet carrying the player's own number.
        assertTrue(Log.drainParticles().isEmpty());
    }
}
