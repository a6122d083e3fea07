/*
 * Tests the pacman in a fresh host per test: it bites the player with its chomp sound and draws;
 * cactus placed near it are eaten, counted and make it grow; and a plant block built in the test
 * is eaten but not counted. Results are read from the host's printout and from the entity's own
 * counters and scale.
 */
package com.solrilio.minsthing;

import static org.junit.jupiter.api.Assertions.*;

import com.solrilio.minsthing.pacman.common.entity.EntityPacman;
import host.Host;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PacmanTest
{
    /** The stand-in knows no plant block of the game, so the test of plants makes its own. */
    private static final BlockState PLANT = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.5F)).func_176223_P();

    private Host h;

    @BeforeEach
    void load()
    {
        h = Host.load();
    }

    @Test
    void itChasesAndBitesWithItsSounds()
    {
        int n = Out.added(h.run("spawn minsthing:pacman 4 64 0"), "minsthing:pacman");
        String out = h.run("tick 200");
        // A bite shows as a hurt of exactly 3.0 on a player, whatever the player's number.
        assertTrue(Out.count(out, "hurt \\d+ minecraft:player 3.0 mob") > 0, out);
        assertTrue(out.contains("sound minsthing:entity.pacman.chomp"));
        assertTrue(h.run("render " + n).startsWith("textures: minsthing:textures/entity/pacman.png vertices: "));
    }

    @Test
    void itGoesToCactusNearItEatsItAndGrows()
    {
        // out of the player's sight: the blocks lie within 4 of it, none touching it
        int n = Out.added(h.run("spawn minsthing:pacman 40 64 0"), "minsthing:pacman");
        // Twelve cactus blocks: x 42 to 43, z -1 to 1, y 64 to 65, so 2 × 3 × 2 = 12, each
        // placement confirmed by the printout.
        for (int x = 42; x <= 43; x++)
            for (int z = -1; z <= 1; z++)
                for (int y = 64; y <= 65; y++) assertEquals("setblock minecraft:field_150434_af\n", h.run("setblock " + x + " " + y + " " + z + " minecraft:field_150434_af"));
        // Setting a block already there prints "unchanged", which is what makes the same call
        // after the ticks prove the block was removed.
        assertEquals("setblock unchanged\n", h.run("setblock 42 64 0 minecraft:field_150434_af"));
        String out = h.run("tick 400");
        EntityPacman pacman = (EntityPacman) h.entity(n);
        // The count must equal the twelve blocks laid down, so none was missed or counted twice.
        assertEquals(12, pacman.getBlocksEaten(), out);
        assertTrue(Out.count(out, "sound minsthing:entity.pacman.chomp") >= 12);
        // After twelve blocks the scale is 1.6, and the size read next must be 0.5 × 1.6 = 0.8.
        assertEquals(1.6D, pacman.scale, 1.0E-6D);
        assertEquals(0.5F * 1.6F, pacman.func_213311_cf(), 1.0E-4F);
        // The same placement now prints a change, so the cactus at 42 64 0 is gone.
        assertEquals("setblock minecraft:field_150434_af\n", h.run("setblock 42 64 0 minecraft:field_150434_af"));
    }

    @Test
    void plantsAreEatenButNotCounted()
    {
        int n = Out.added(h.run("spawn minsthing:pacman 40 64 0"), "minsthing:pacman");
        BlockPos pos = new BlockPos(41, 64, 0);
        h.world().func_175656_a(pos, PLANT);
        h.run("tick 100");
        // assertNotSame checks identity, so any other state at that position passes.
        assertNotSame(PLANT, h.world().func_180495_p(pos));
        // Eating the plant must leave getBlocksEaten at 0.
        assertEquals(0, ((EntityPacman) h.entity(n)).getBlocksEaten());
    }
}
