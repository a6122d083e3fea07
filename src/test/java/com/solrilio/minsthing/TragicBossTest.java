/*
 * Tests five bosses, each from its egg in a fresh host: the time controller's purge and its
 * cooldown, the apis shield that turns hits back, the enyvil's parts, shots and crystals, the
 * skultar's aggressive look and the kragul's sounds. Checks read sound, hurt, added and removed
 * lines printed after attacks or runs of ticks, and fields such as purge ticks, reflecting state
 * and crystalBuffer.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.tragicmc2.entity.boss.EntityApis;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityEnyvil;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntitySkultar;
import com.solrilio.minsthing.tragicmc2.entity.boss.EntityTimeController;
import host.Host;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 4 jobs 1-5: the Time Controller, Apis, Enyvil, Skultar and Kragul, and the rules their fights rest on. */
class TragicBossTest
{
    private Host h;
    private int player;

    @BeforeEach
    void load()
    {
        h = Host.load();
        player = h.player().func_145782_y();
    }

    /** Resistance V: the player stays alive, so the boss keeps its target. */
    private void keepPlayerAlive()
    {
        // Level 4, which Play's shield notes takes all damage; the skultar test leaves it out
        // because it expects the player to die.
        h.run("effect " + player + " minecraft:field_76429_m 100000 4");
    }

    @Test
    void timeControllerFightsAndPurgesOnAHit()
    {
        keepPlayerAlive();
        int n = Out.egg(h, "time_controller", 8);
        String fight = h.run("tick 100");
        // Both its leap and flux sounds must come within 100 ticks of spawning 8 blocks off.
        assertTrue(fight.contains("sound minsthing:entity.timecontroller.leap") && fight.contains("sound minsthing:entity.timecontroller.flux"), fight);
        assertTrue(h.run("attack " + n).contains("sound minsthing:entity.timecontroller.hurt"));
        // The purge is read straight after the hit, before any tick, so it must start at exactly
        // 60.
        assertEquals(60, ((EntityTimeController) h.entity(n)).getPurgeTicks());
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/time_controller.png, minsthing:textures/entity/time_controller_purge.png"));
        String refused = h.run("attack " + n);
        // During the purge a second hit plays the error sound and prints no hurt line for the
        // boss.
        assertTrue(refused.contains("sound minsthing:entity.timecontroller.error") && !refused.contains("hurt " + n), refused);
    }

    @Test
    void purgeChokesWhatIsNearAndCannotRestartWithinItsCooldown()
    {
        keepPlayerAlive();
        int n = Out.egg(h, "time_controller", 3);
        // A hit before its first tick is no provocation, and knocked back out of choking range it
        // only comes back once it targets the player: it is hit once it has.
        EntityTimeController controller = (EntityTimeController) h.entity(n);
        for (int i = 0; i < 200 && controller.func_70638_az() == null; i++) h.run("tick 1");
        h.run("attack " + n);
        // The purge chokes the player for 2.0 within 70 ticks, more than its 60, so the purge is
        // over by the next attack.
        assertTrue(Out.count(h.run("tick 70"), "hurt " + player + " minecraft:player 2.0 suffocation") > 0);
        // That hit lands for 1.0, and purge ticks stay 0, so a new purge is held back by the
        // cooldown.
        assertTrue(h.run("attack " + n).contains("hurt " + n + " minsthing:time_controller 1.0 player"));
        assertEquals(0, ((EntityTimeController) h.entity(n)).getPurgeTicks());
        assertFalse(h.run("render " + n).contains("purge"));
    }

    @Test
    void apisFightsAndRaisesItsShieldOnAHit()
    {
        keepPlayerAlive();
        int n = Out.egg(h, "apis", 3);
        assertTrue(h.run("tick 80").contains("sound minsthing:entity.apis.roar"));
        assertTrue(h.run("attack " + n).contains("sound minsthing:entity.apis.reflect"));
        // One hit brings the reflect sound and sets isReflecting at once.
        assertTrue(((EntityApis) h.entity(n)).isReflecting());
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/apis.png, minsthing:textures/entity/apis_shield.png"));
    }

    @Test
    void shieldTurnsHitsBackAsThornsUntilItFalls()
    {
        // No keepPlayerAlive here: the thorns hits on the player are only 1.0.
        int n = Out.egg(h, "apis", 3);
        h.run("attack " + n);
        String reflected = h.run("attack " + n);
        // The second hit comes back on the player as 1.0 thorns, and the apis takes nothing.
        assertTrue(reflected.contains("hurt " + player + " minecraft:player 1.0 thorns") && !reflected.contains("hurt " + n), reflected);
        // 100 ticks are enough for the shield to fall.
        h.run("tick 100");
        assertFalse(((EntityApis) h.entity(n)).isReflecting());
        assertFalse(h.run("render " + n).contains("apis_shield"));
        assertTrue(h.run("attack " + n).contains("hurt " + n + " minsthing:apis 1.0 player"));
        // The hit after the shield falls lands for 1.0, and the shield must not rise again.
        assertFalse(((EntityApis) h.entity(n)).isReflecting(), "the shield rose again within its cooldown");
    }

    @Test
    void enyvilTakesHitsThroughItsPartsAndShootsPastThem()
    {
        keepPlayerAlive();
        int n = Out.egg(h, "enyvil", 20);
        EntityEnyvil enyvil = (EntityEnyvil) h.entity(n);
        String eye = h.run("attack " + enyvil.enyvilEye.func_145782_y());
        // The eye is an entity with its own number; hitting it hurts the enyvil by 1.0, followed
        // directly by the realhurt sound.
        assertTrue(eye.contains("hurt " + n + " minsthing:enyvil 1.0 player\nsound minsthing:entity.enyvil.realhurt"), eye);
        h.run("tick 20");
        // Another part plays the plain hurt sound instead of realhurt.
        assertTrue(h.run("attack " + enyvil.getParts()[1].func_145782_y()).contains("sound minsthing:entity.enyvil.hurt"));
        // An exact float compare, so any change in its starting health or what the two part hits
        // take breaks it.
        assertEquals(498.75F, enyvil.func_110143_aJ());
        String fight = "";
        for (int i = 0; i < 40 && !(fight.contains("enyvil.spray") && fight.contains("enyvil.calling")); i++)
        {
            // Up to its next 40th tick, out of slam range then, so it shoots from inside its eye.
            enyvil.func_70107_b(h.player().func_226277_ct_() + 20.0D, 64.0D, h.player().func_226281_cx_());
            // Ticks to the next multiple of 40 of its tick count: at 37 it runs 3 ticks, at 40 a
            // full 40; the tick after must remove no dark energy or lightning.
            fight += h.run("tick " + (40 - enyvil.field_70173_aa % 40));
            // Its shots fly on only if they pass its own parts.
            assertEquals(0, Out.count(h.run("tick 1"), "removed \\d+ minsthing:dark_(energy|lightning)"), "a shot stopped at its eye");
        }
        // Over up to 40 rounds both dark_energy and dark_lightning must have been added.
        assertTrue(Out.count(fight, "added \\d+ minsthing:dark_energy") > 0 && Out.count(fight, "added \\d+ minsthing:dark_lightning") > 0, fight);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/enyvil.png"));
    }

    @Test
    void aCrystalBrokenByAnAttackerHurtsTheEyeAndHoldsBackTheNext()
    {
        keepPlayerAlive();
        int n = Out.egg(h, "enyvil", 20);
        String summoned = h.run("tick 100");
        // Out.added gives -1 if no crystal was summoned in 100 ticks, hence the check for above 0.
        int crystal = Out.added(summoned, "minsthing:dark_crystal");
        assertTrue(crystal > 0 && summoned.contains("sound minsthing:entity.enyvil.summon"), summoned);
        String broken = h.run("attack " + crystal);
        // Breaking it hurts the enyvil by magic exactly once, of any amount.
        assertEquals(1, Out.count(broken, "hurt " + n + " minsthing:enyvil [\\d.]+ magic"), broken);
        // crystalBuffer of at least 200 is checked with the next 100 ticks adding no crystal.
        assertTrue(((EntityEnyvil) h.entity(n)).crystalBuffer >= 200);
        assertEquals(0, Out.count(h.run("tick 100"), "added \\d+ minsthing:dark_crystal"));
    }

    @Test
    void skultarLooksAggressiveWhileItHasATarget()
    {
        int n = Out.egg(h, "skultar", 3);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/skultar.png"));
        EntitySkultar skultar = (EntitySkultar) h.entity(n);
        String found = "";
        // Ticks until it is aggressive, up to 100; its laugh sound must fall in those ticks.
        for (int i = 0; i < 100 && !skultar.isBeingAggressive(); i++) found += h.run("tick 1");
        assertTrue(found.contains("sound minsthing:entity.skultar.laugh"), found);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/skultar_aggressive.png"));
        String fight = h.run("tick 100");
        // Unshielded, the player dies within 100 ticks, and with no target left it is drawn with
        // its plain texture again.
        assertTrue(fight.contains("died " + player) && fight.contains("sound minsthing:entity.skultar.slice"), fight);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/skultar.png"));
    }

    @Test
    void kragulFightsWithGragulSounds()
    {
        int n = Out.egg(h, "kragul", 3);
        // Its hurt sound is the gragul one, right after its 1.0 hurt line.
        assertTrue(h.run("attack " + n).contains("hurt " + n + " minsthing:kragul 1.0 player\nsound minsthing:entity.gragul.hurt"));
        String fight = h.run("tick 200");
        // It must hit the player for 6.0 within 200 ticks.
        assertTrue(fight.contains("hurt " + player + " minecraft:player 6.0 mob"), fight);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/kragul.png"));
    }
}
