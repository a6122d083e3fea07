package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.antiplantvirus.entity.EntitySickle;
import com.solrilio.minsthing.antiplantvirus.entity.living.EntitySoldierBug;
import host.Host;
import java.util.Arrays;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Soldier Bug hunts other mobs, not players: decoys spawned bare (no goals, 1024 health) are its prey. */
class SoldierBugTest
{
    private Host h;

    @BeforeEach
    void load()
    {
        h = Host.load();
    }

    private int fromItsEgg()
    {
        h.run("hold minsthing:soldier_bug_spawn_egg");
        return Out.added(h.run("use 3 63 0"), "minsthing:soldier_bug");
    }

    @Test
    void itFightsAMobWithItsSkillsAndShowsItsShellWhilePowered()
    {
        int bug = fromItsEgg();
        LivingEntity[] preys = new LivingEntity[3];
        for (int k = 0; k < 3; k++) preys[k] = (LivingEntity) h.entity(Out.added(h.run("spawn minsthing:shamble_fake 8 64 " + (4 * k - 4)), "minsthing:shamble_fake"));
        // its stray sickles hit the player too, whose death would leave no player near and the bug despawn
        h.run("effect " + h.player().func_145782_y() + " minecraft:field_76429_m 100000 4");
        StringBuilder out = new StringBuilder();
        String shell = null;
        // flick (powered) is one skill in five; the preys keep their place and health until it comes, as a
        // prey knocked far off takes the fight out of the player's range and a killed one (still its
        // target) ends it
        for (int i = 0; i < 10000 && (shell == null || i < 1500); i++)
        {
            for (int k = 0; k < 3; k++)
            {
                preys[k].func_70107_b(8.0D, 64.0D, 4 * k - 4);
                preys[k].func_70606_j(preys[k].func_110138_aP());
            }
            out.append(h.run("tick 1"));
            if (shell == null && ((EntitySoldierBug) h.entity(bug)).getPowered()) shell = h.run("render " + bug);
        }
        assertTrue(Out.count(out.toString(), "hurt \\d+ minsthing:shamble_fake \\S+ mob") > 0);
        assertTrue(Out.count(out.toString(), "added \\d+ minsthing:sickle") > 0);
        assertNotNull(shell, "never powered");
        assertTrue(shell.contains("minsthing:textures/entity/soldier_bug.png, minsthing:textures/entity/armor128128.png"), shell);
    }

    @Test
    void wingsAreDrawnWhileAirborne()
    {
        int bug = fromItsEgg();
        h.run("tick 20");
        h.run("render " + bug);
        String grounded = h.run("render " + bug);
        int flying = Out.added(h.run("spawn minsthing:soldier_bug 3 90 8"), "minsthing:soldier_bug");
        h.run("tick 1");
        h.run("render " + flying);
        assertTrue(vertices(h.run("render " + flying)) > vertices(grounded));
    }

    @Test
    void aGroundedBugDrawnAfterAFlyingOneHasNoWings()
    {
        int bug = fromItsEgg();
        h.run("tick 20");
        int flying = Out.added(h.run("spawn minsthing:soldier_bug 3 90 8"), "minsthing:soldier_bug");
        h.run("tick 1");
        h.run("render " + bug);
        String alone = h.run("render " + bug);
        h.run("render " + flying);
        assertEquals(alone, h.run("render " + bug));
    }

    @Test
    void aSickleIsDrawnAtItsOwnAngles()
    {
        Play p = new Play();
        int flat = sickle(p, 0.0F, 0.0F), turned = sickle(p, 30.0F, 30.0F);
        drawn(p, turned);
        String alone = drawn(p, turned);
        drawn(p, flat);
        assertEquals(alone, drawn(p, turned));
    }

    @Test
    void aSickleTurningFrom0To30IsDrawnAt30AtTheEndOfTheTick()
    {
        Play p = new Play();
        int turning = sickle(p, 0.0F, 30.0F), still = sickle(p, 30.0F, 30.0F);
        drawn(p, turning);
        String end = drawn(p, turning);
        drawn(p, still);
        assertEquals(drawn(p, still), end);
    }

    /** A sickle whose yaw went from prevYaw to yaw in the last tick. */
    private static int sickle(Play p, float prevYaw, float yaw)
    {
        int n = p.spawn("minsthing:sickle", 0, 70, 0);
        p.h.entity(n).field_70126_B = prevYaw;
        p.h.entity(n).field_70177_z = yaw;
        return n;
    }

    /** Every vertex that `render n` draws (at partial tick 1), in order. */
    private static String drawn(Play p, int n)
    {
        return Arrays.deepToString(p.render(n).vertices.toArray());
    }

    @Test
    void sicklesHitMobsButNeverBugs()
    {
        int prey = Out.added(h.run("spawn minsthing:shamble_fake 0 64 -10"), "minsthing:shamble_fake");
        assertTrue(throwSickleAt(prey).contains("hurt " + prey + " minsthing:shamble_fake 8.0 mob"));
        int bug = Out.added(h.run("spawn minsthing:soldier_bug 0 64 -10"), "minsthing:soldier_bug");
        assertFalse(throwSickleAt(bug).contains("hurt " + bug));
    }

    /** A sickle thrown by the player (the bugs hunt no player) at entity n, then 30 ticks. */
    private String throwSickleAt(int n)
    {
        Entity target = h.entity(n);
        EntitySickle sickle = new EntitySickle(h.world(), h.player(), target.func_226277_ct_(), 0.0D, target.func_226281_cx_());
        sickle.func_70107_b(sickle.func_226277_ct_(), 64.5D, sickle.func_226281_cx_());
        h.world().func_217376_c(sickle);
        return h.run("tick 30");
    }

    private static int vertices(String render)
    {
        return Integer.parseInt(render.trim().replaceAll(".* vertices: ", ""));
    }
}
