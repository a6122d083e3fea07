/*
 * Before each test, `@BeforeEach` spawns Godzilla from its egg at 0 63 0 and ticks up to 3000
 * times. Every tick's output is appended to `fight` until a tick adds an atomic breath; that
 * tick's output becomes `volley`. Tests that use only `fight`, `volley` and `n` read that shared
 * run. Tests that build their own `Play` world still pay for, and depend on, that setup.
 * `EntityGodzilla.atomicdamage` is read as a static field, so its value is shared by every
 * Godzilla in the JVM rather than kept per entity or per world.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.solrilio.minsthing.godzilla.mobgodzilla.EntityGodzilla;
import host.Host;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Godzilla takes as its target whoever it bumps into, then tosses it far off; the player, who outlasts its hits with
 * resistance V, walks back into range whenever it has been thrown out of it, until the atomic volley comes.
 */
class GodzillaTest
{
    private Host h;
    private int n;
    /**
     * JUnit's default per-method lifecycle makes a new instance for each test, so this buffer
     * starts empty and `volley` starts null every time.
     */
    private final StringBuilder fight = new StringBuilder();
    private String volley;

    @BeforeEach
    void fromItsEggUntilTheVolley()
    {
        h = Host.load();
        PlayerEntity player = h.player();
        h.run("effect " + player.func_145782_y() + " minecraft:field_76429_m 1000000 4");
        h.run("hold minsthing:godzilla_spawn_egg");
        // `n` is the egg-spawned Godzilla's number.
        n = Out.added(h.run("use 0 63 0"), "minsthing:godzilla");
        Entity godzilla = h.entity(n);
        for (int i = 0; i < 3000 && volley == null; i++)
        {
            String out = h.run("tick 1");
            fight.append(out);
            // `volley` holds only the output of the tick in which a breath appeared; all earlier
            // ticks are in `fight`.
            if (out.contains("minsthing:atomic_breath")) volley = out;
            else if (player.func_70032_d(godzilla) > 20.0F)
            {
                player.func_213293_j(0.0D, 0.0D, 0.0D);
                // The player is placed 10 blocks along x from Godzilla at y 64, back in reach for
                // the next hit.
                player.func_70012_b(godzilla.func_226277_ct_() + 10.0D, 64.0D, godzilla.func_226281_cx_(), 0.0F, 0.0F);
            }
        }
        assertNotNull(volley, "no volley");
    }

    @Test
    void itPunchesAndFiresItsFiveBreathVolleyWithItsSounds()
    {
        assertTrue(fight.toString().contains("sound minecraft:entity.generic.hurt"), "no hit on the player");
        assertTrue(fight.toString().contains("sound minsthing:entity.godzilla.wander"));
        // Exactly five breaths are added in that single tick.
        assertEquals(5, Out.count(volley, "added \\d+ minsthing:atomic_breath"), volley);
        assertTrue(volley.contains("sound minsthing:entity.godzilla.atomicbreath"));
        // The whole render output must be this one line: a beam texture while firing. Ten ticks
        // later the plain texture is back.
        assertTrue(h.run("render " + n).matches("textures: minsthing:textures/entity/godzilla_beam_\\w+.png vertices: [1-9]\\d*\n"));
        h.run("tick 10");
        assertTrue(h.run("render " + n).startsWith("textures: minsthing:textures/entity/godzilla.png vertices: "));
    }

    @Test
    void eachBreathStartsAtItsOwnPlace()
    {
        // Starting from opposite extremes, the first breath's height sets both bounds.
        double low = Double.MAX_VALUE, high = -Double.MAX_VALUE;
        for (String line : volley.split("\n"))
        {
            // Skips every line except "added <n> minsthing:atomic_breath".
            if (!line.endsWith(" minsthing:atomic_breath") || !line.startsWith("added ")) continue;
            // The second word of the line is the breath's number.
            double y = h.entity(Integer.parseInt(line.split(" ")[1])).func_226278_cu_();
            low = Math.min(low, y);
            high = Math.max(high, y);
        }
        // All five breaths must start within 1 block of height of each other.
        assertTrue(high - low < 1.0D, "the breaths start " + (high - low) + " apart in height");
    }

    @Test
    void itsTailSlapHitsEachLivingThingNearby()
    {
        Play p = new Play();
        p.shield(4);
        p.spawn("minsthing:godzilla", 0.0D, 64.0D, 0.0D);
        int spider = still(p, "minecraft:spider", 6.0D, 0.0D);
        // The `$` pins the amount to exactly 1500.0 for a spider 6 blocks from Godzilla, reached
        // within 20 ticks.
        String slap = "^hurt " + spider + " minecraft:spider 1500.0 mob$";
        p.assertHas(p.until(20, slap), slap);
    }

    @Test
    void anUnknownMobNearbyRaisesItsDamageWhateverComesAfterIt()
    {
        Play p = new Play();
        godzilla(p, 600.0F);
        // The hive 18 blocks away is the unknown mob.
        still(p, "minsthing:hive", 18.0D, 0.0D);
        int spider = still(p, "minecraft:spider", 0.0D, 0.0D);
        // With the hive near, the first hit on the spider exceeds 1000.
        assertTrue(firstHit(p, spider) > 1000.0D);
    }

    @Test
    void anotherGodzillaLeavesItsDamageAlone()
    {
        Play p = new Play();
        Entity godzilla = p.h.entity(godzilla(p, 600.0F));
        still(p, "minsthing:hive", 18.0D, 0.0D);
        // A second Godzilla spawns 60 blocks along z; the first must keep its damage.
        p.spawn("minsthing:godzilla", 0.0D, 64.0D, 60.0D);
        p.run("tick 10");
        int spider = still(p, "minecraft:spider", godzilla.func_226277_ct_(), godzilla.func_226281_cx_());
        // The spider is placed on Godzilla's own spot after 10 ticks, and the hit must be exactly
        // 3125000.0.
        assertEquals(3125000.0D, firstHit(p, spider));
    }

    @Test
    void itsAtomicDamageNeverFallsWhileAnUnknownMobStaysNear()
    {
        Play p = new Play();
        godzilla(p, 600.0F);
        still(p, "minsthing:hive", 18.0D, 0.0D);
        // The field is expected at 5000 or more and must not drop on any of the next five ticks.
        int last = 5000;
        for (int i = 0; i < 5; i++)
        {
            p.run("tick 1");
            assertTrue(EntityGodzilla.atomicdamage >= last, "atomic damage " + last + " then " + EntityGodzilla.atomicdamage);
            last = EntityGodzilla.atomicdamage;
        }
    }

    /** A Godzilla at 0 64 0 brought down to that health, the player out of its reach; its number. */
    private static int godzilla(Play p, float health)
    {
        // The player is moved to 60 64 60 before the spawn, so Godzilla starts with the player out
        // of its reach.
        p.h.player().func_70012_b(60.0D, 64.0D, 60.0D, 0.0F, 0.0F);
        int n = p.spawn("minsthing:godzilla", 0.0D, 64.0D, 0.0D);
        ((LivingEntity) p.h.entity(n)).func_70606_j(health);
        return n;
    }

    /** A mob at x 64 z that stays where it is put (no AI of its own); its number. */
    private static int still(Play p, String type, double x, double z)
    {
        int n = p.spawn(type, x, 64.0D, z);
        ((MobEntity) p.h.entity(n)).func_94061_f(true);
        return n;
    }

    /** The damage of the first hit that entity n takes. */
    private static double firstHit(Play p, int n)
    {
        // Waits up to 40 ticks for a hurt line on `n`. `(?m)` lets `^` and `$` match at each line,
        // and the group captures the amount of a hit whose source is mob.
        Matcher m = Pattern.compile("(?m)^hurt " + n + " \\S+ (\\S+) mob$").matcher(p.until(40, "^hurt " + n + " "));
        assertTrue(m.find(), "no hit on " + n);
        return Double.parseDouble(m.group(1));
    }
}
