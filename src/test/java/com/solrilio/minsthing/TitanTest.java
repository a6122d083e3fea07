/*
 * Tests the silverfish and gargoyle titans and the animation messages from AnimationAPI, each test
 * in a fresh host with the player's number kept. The silverfish titan is followed through
 * getAnimID: helpers tick one at a time until it reaches an animation id, and one of them also
 * holds it at its x and z. Tests then read hurt, lightning and message lines from the printout.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.thetitans.entity.titan.EntityGargoyleTitan;
import com.solrilio.minsthing.thetitans.entity.titan.EntitySilverfishTitan;
import cytanix.AnimationAPI.AnimationAPI;
import cytanix.AnimationAPI.packet.PacketAnim;
import host.Host;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 3 jobs 1-3: the Silverfish and Gargoyle Titans and the animation messages, and the rules they rest on. */
class TitanTest
{
    /**
     * The printout line for each animation message; tests count it or compare it whole.
     */
    private static final String ANIM = "message minecraft:animapi PacketAnim PLAY_TO_CLIENT";
    private Host h;
    private int player;

    @BeforeEach
    void load()
    {
        h = Host.load();
        player = h.player().func_145782_y();
    }

    /** Ticks one at a time until the titan plays that animation; what was printed meanwhile. */
    private String until(EntitySilverfishTitan titan, int anim)
    {
        String out = "";
        // Stops once the id matches or after 800 ticks; the assert then fails with everything
        // printed as its message.
        for (int i = 0; i < 800 && titan.getAnimID() != anim; i++) out += h.run("tick 1");
        assertEquals(anim, titan.getAnimID(), out);
        return out;
    }

    /**
     * As until(titan, 3), the titan held meanwhile where it stands: it walks at random, and rolling its
     * attack 16 blocks off it would burrow or strike instead, which kills the player it needs near.
     */
    private String untilItSmashes(EntitySilverfishTitan titan)
    {
        double x = titan.func_226277_ct_(), z = titan.func_226281_cx_();
        String out = "";
        for (int i = 0; i < 800 && titan.getAnimID() != 3; i++)
        {
            // Set back to its starting x and z each tick, keeping its current y, so only its
            // height can change.
            titan.func_70107_b(x, titan.func_226278_cu_(), z);
            out += h.run("tick 1");
        }
        assertEquals(3, titan.getAnimID(), out);
        return out;
    }

    @Test
    void silverfishTitanTailSmashesANearTarget()
    {
        int n = Out.egg(h, "silverfish_titan", 4);
        // The smash starting must have printed an animation message.
        assertTrue(untilItSmashes((EntitySilverfishTitan) h.entity(n)).contains(ANIM));
        String smash = h.run("tick 40");
        // The smash lands as an 80.0 hit on the player within the next 40 ticks.
        assertTrue(smash.contains("hurt " + player + " minecraft:player 80.0 mob"), smash);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/silverfish_titan.png"));
    }

    @Test
    void aFarTargetIsBurrowedUnderOrStruckByLightning()
    {
        // Level 4, which Play's shield notes takes all damage, keeps the player alive through
        // burrows and lightning.
        h.run("effect " + player + " minecraft:field_76429_m 100000 4");
        EntitySilverfishTitan titan = (EntitySilverfishTitan) h.entity(Out.egg(h, "silverfish_titan", 40));
        boolean burrowed = false, struck = false;
        for (int i = 0; i < 20 && !(burrowed && struck); i++)
        {
            // Every round puts it back 40 blocks east of the player, as a burrow ends next to
            // them.
            titan.func_70107_b(h.player().func_226277_ct_() + 40.0D, 64.0D, h.player().func_226281_cx_());
            for (int t = 0; t < 400 && titan.getAnimID() == 0; t++) h.run("tick 1");
            int first = titan.getAnimID();
            // From idle its first animation must be 1 or 7, unless it is already within 20 blocks.
            assertTrue(first == 1 || first == 7 || titan.func_70032_d(h.player()) < 20.0F, "chose " + first + " against a far target");
            if (first == 1)
            {
                until(titan, 2);
                // The burrow ends on animation 2 within 3 blocks of the player.
                assertTrue(titan.func_70032_d(h.player()) < 3.0F, "did not come up under its target");
                burrowed = true;
            }
            else if (first == 7)
            {
                String played = h.run("tick 45");
                // Animation 7 brings exactly three lightning bolts within 45 ticks.
                assertEquals(3, Out.count(played, "added \\d+ minecraft:lightning_bolt"), played);
                struck = true;
            }
            // Waiting for id 0 lets every round start from idle.
            until(titan, 0);
        }
        // Both outcomes must have been seen within the 20 rounds.
        assertTrue(burrowed && struck);
    }

    @Test
    void onlyAHeavyBlowStunsAndTheStunEndsARunningTailSmash()
    {
        int n = Out.egg(h, "silverfish_titan", 4);
        EntitySilverfishTitan titan = (EntitySilverfishTitan) h.entity(n);
        untilItSmashes(titan);
        h.run("tick 5");
        h.run("attack " + n);
        // The first attack, which the message calls a blow of 1, must leave animation 3 running.
        assertEquals(3, titan.getAnimID(), "stunned by a blow of 1");
        h.run("hold minsthing:stellar_striker");
        // Holding the stellar_striker, the attack makes it send an animation message.
        assertTrue(h.run("attack " + n).contains(ANIM));
        String stunned = h.run("tick 100");
        // 100 ticks later it is on animation 8 and the player was never hurt, so the smash did not
        // land.
        assertEquals(8, titan.getAnimID());
        assertFalse(stunned.contains("hurt " + player + " "), stunned);
    }

    @Test
    void gargoyleTitanGrowsUnhurtThenFights()
    {
        int n = Out.egg(h, "gargoyle_titan", 20);
        EntityGargoyleTitan titan = (EntityGargoyleTitan) h.entity(n);
        // Fresh from its egg it has 440 ticks of invulnerability; 100 ticks later 340, one a tick.
        assertEquals(440, titan.getInvulTime());
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/gargoyle_titan.png"));
        h.run("hold minsthing:stellar_striker");
        h.run("tick 100");
        assertEquals(340, titan.getInvulTime());
        // Even a stellar_striker hit prints no hurt line for it meanwhile.
        assertFalse(h.run("attack " + n).contains("hurt " + n + " "));
        String grown = h.run("tick 340");
        // The remaining 340 ticks bring it to exactly 0, and it must not have hit the player on
        // the way.
        assertEquals(0, titan.getInvulTime());
        assertFalse(grown.contains("hurt " + player + " "), "fought while growing");
        // Grown, it hits the player for 30.0 within 200 ticks.
        assertTrue(h.run("tick 200").contains("hurt " + player + " minecraft:player 30.0 mob"));
    }

    @Test
    void animPacketsReachTheClientEntityAndOthersAreIgnored()
    {
        // Spawned 60 blocks from the player, who starts at the origin.
        int n = Out.added(h.run("spawn minsthing:silverfish_titan 60 64 0"), "minsthing:silverfish_titan");
        EntitySilverfishTitan titan = (EntitySilverfishTitan) h.entity(n);
        AnimationAPI.sendAnimPacket(titan, 7);
        assertEquals(7, titan.getAnimID());
        // An empty command returns the single message that sendAnimPacket printed.
        assertEquals(ANIM + "\n", h.run(""));
        // Sent alone, so only PacketAnim's handler on the client side sets it.
        AnimationAPI.sendToAll(new PacketAnim((byte) 2, n));
        assertEquals(2, titan.getAnimID());
        // Packets naming the player or a number with no entity must be handled without throwing;
        // all three packets are printed.
        AnimationAPI.sendToAll(new PacketAnim((byte) 2, player));
        AnimationAPI.sendToAll(new PacketAnim((byte) 2, 99999));
        assertEquals(ANIM + "\n" + ANIM + "\n" + ANIM + "\n", h.run(""));
    }
}
