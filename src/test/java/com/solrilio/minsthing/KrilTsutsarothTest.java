/*
 * Checks a Kril Tsutsaroth spawned from its egg in a freshly loaded host: that it hurts the
 * player, that the player then has ModPotions.SUPER_POISON, and that its drawing loses a cleaver
 * as each hand is emptied. The setup runs before each test, so no test sees another's world.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.potions.ModPotions;
import host.Host;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KrilTsutsarothTest
{
    private Host h;
    private int n;

    @BeforeEach
    void fromItsEgg()
    {
        h = Host.load();
        h.run("hold minsthing:kril_tsutsaroth_spawn_egg");
        // The egg is used on block 3 63 0, a few blocks from the player, and Out.added returns -1
        // if no kril line was printed.
        n = Out.added(h.run("use 3 63 0"), "minsthing:kril_tsutsaroth");
    }

    @Test
    void itFightsAndItsHitsGiveSuperPoison()
    {
        // Putting the player's own entity number in the pattern counts only hits on the player, of
        // any amount.
        assertTrue(Out.count(h.run("tick 100"), "hurt " + h.player().func_145782_y() + " minecraft:player \\S+ mob") > 0);
        assertTrue(h.player().func_70644_a(ModPotions.SUPER_POISON.get()));
    }

    @Test
    void itHoldsACleaverInEachHand()
    {
        String both = h.run("render " + n);
        assertTrue(both.contains("minsthing:textures/entity/kril.png, minsthing:textures/item/kril_cleaver.png"), both);
        ((LivingEntity) h.entity(n)).func_184201_a(EquipmentSlotType.OFFHAND, ItemStack.field_190927_a);
        String one = h.run("render " + n);
        // With the offhand empty, one cleaver must still be drawn, with fewer vertices than with
        // two.
        assertTrue(one.contains("kril_cleaver.png") && vertices(one) < vertices(both), one);
        ((LivingEntity) h.entity(n)).func_184201_a(EquipmentSlotType.MAINHAND, ItemStack.field_190927_a);
        assertFalse(h.run("render " + n).contains("kril_cleaver.png"));
    }

    private static int vertices(String render)
    {
        // Takes what follows the last " vertices: ", so "textures: a.png vertices: 96\n" gives 96.
        return Integer.parseInt(render.trim().replaceAll(".* vertices: ", ""));
    }
}
