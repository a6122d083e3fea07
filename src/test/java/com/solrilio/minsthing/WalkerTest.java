/*
 * Checks the walker spawned from its egg: it hurts the player and is drawn with a fur layer, fires
 * chem blasts that poison the player but not itself, soaks hits with its wool until that is gone
 * and grows it back, and gives up the wool to shears. Each test gets a fresh world and a walker
 * made by using the egg on the block at 3 63 0, whose number n is used by the render, attack and
 * interact commands.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityWalker;
import host.Host;
import net.minecraft.potion.Effects;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WalkerTest
{
    private Host h;
    private int n;

    @BeforeEach
    void fromItsEgg()
    {
        h = Host.load();
        h.run("hold minsthing:walker_spawn_egg");
        // Host aims the use at the top face's centre, 3.5 64 0.5, beside the player at 0 64 0.
        n = Out.added(h.run("use 3 63 0"), "minsthing:walker");
    }

    @Test
    void itFightsAndIsDrawnWithItsFur()
    {
        // Within 100 ticks at least one hurt line must show the player taking 7.0 damage from a
        // mob.
        assertTrue(Out.count(h.run("tick 100"), "hurt \\d+ minecraft:player 7.0 mob") > 0);
        assertTrue(h.run("render " + n).contains("minsthing:textures/entity/walker.png, minsthing:textures/entity/walker_fur.png"));
    }

    @Test
    void itFiresItsRingOfChemBlastsThatPoisonAllButWalkers()
    {
        // The effect is given for 100000 ticks at amplifier 4, far beyond the loop's 700-tick
        // limit.
        h.run("effect " + h.player().func_145782_y() + " minecraft:field_76429_m 100000 4");
        String out = "";
        boolean poisoned = false;
        EntityWalker walker = (EntityWalker) h.entity(n);
        // Stops once the player has been poisoned and at least five chem_blast additions have been
        // seen, else after 700 ticks; out keeps every tick's output for the counts and failure
        // messages.
        for (int t = 0; t < 700 && !(poisoned && Out.count(out, "added \\d+ minsthing:chem_blast") >= 5); t++)
        {
            // both stay put, the player by the walker, within reach of where the blasts land
            walker.func_70107_b(3.5D, 64.0D, 0.5D);
            h.player().func_70107_b(4.0D, 64.0D, 0.5D);
            out += h.run("tick 1");
            // The |= keeps a poisoning that has already worn off by a later tick.
            poisoned |= h.player().func_70644_a(Effects.field_76436_u);
        }
        assertTrue(Out.count(out, "added \\d+ minsthing:chem_blast") >= 5, out);
        assertTrue(poisoned, out);
        // Checked at the end: the walker stood where its own blasts landed yet must not carry
        // poison.
        assertFalse(((EntityWalker) h.entity(n)).func_70644_a(Effects.field_76436_u));
    }

    @Test
    void woolSoaksHitsUntilShearedAndGrowsBack()
    {
        // Nineteen attacks in a row all pass without a hurt line for the walker, since the wool
        // takes them.
        for (int i = 0; i < 19; i++) assertFalse(h.run("attack " + n).contains("hurt " + n));
        assertTrue(h.run("render " + n).contains("walker_fur.png"));
        // The 20th attack goes unchecked; by the 21st the hit lands as 1.0 damage from the player
        // and the fur layer is no longer drawn.
        h.run("attack " + n);
        assertTrue(h.run("attack " + n).contains("hurt " + n + " minsthing:walker 1.0 player"));
        assertFalse(h.run("render " + n).contains("walker_fur.png"));
        // 205 ticks are enough for the fur to be drawn again.
        h.run("tick 205");
        assertTrue(h.run("render " + n).contains("walker_fur.png"));
    }

    @Test
    void shearingTakesTheWool()
    {
        // The held item must make interact end in the shearing sound and SUCCESS, after which
        // getSheared is true and no fur is drawn.
        h.run("hold minecraft:field_151097_az");
        String out = h.run("interact " + n);
        assertTrue(out.endsWith("sound minecraft:field_187763_ej\ninteract SUCCESS\n"), out);
        assertTrue(((EntityWalker) h.entity(n)).getSheared());
        assertFalse(h.run("render " + n).contains("walker_fur.png"));
    }
}
