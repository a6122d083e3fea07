// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

/** The game's blocks the mod names, registered under "minecraft" (named by their field, as the stand-in knows no more of them). */
public final class Blocks
{
    /** Stand-in only: the ground below y 64. */
    public static final Block STONE = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200948_a(1.5F, 6.0F)));
    /**
     * A plain Block: its render type stays MODEL here, while the game's air block is drawn
     * INVISIBLE; its shapes still come out empty through AbstractBlock's material check.
     */
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)));
    public static final Block field_150343_Z = register("field_150343_z", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200948_a(50.0F, 1200.0F)));
    public static final Block field_150480_ab = register("field_150480_ab", new AbstractFireBlock(AbstractBlock.Properties.func_200945_a(Material.FIRE)) {});
    public static final Block field_150434_aF = register("field_150434_af", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151570_A).func_200943_b(1.0F)));
    public static final Block field_196653_dH = register("field_196653_dh", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150478_aa = register("field_150478_aa", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150426_aN = register("field_150426_an", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_196628_cT = register("field_196628_ct", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_196625_cS = register("field_196625_cs", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_185775_db = register("field_185775_db", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150486_ae = register("field_150486_ae", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150474_ac = register("field_150474_ac", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150427_aO = register("field_150427_ao", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150402_ci = register("field_150402_ci", new Block(AbstractBlock.Properties.func_200945_a(Material.SOLID).func_200943_b(1.0F)));
    public static final Block field_150355_j = register("field_150355_j", new Block(AbstractBlock.Properties.func_200945_a(Material.WATER).func_200943_b(100.0F)));

    private Blocks() {}

    /**
     * Only sets the registry name: unlike the game's own registration, the block is not added to
     * any registry, so nothing can look it up by name.
     */
    private static Block register(String path, Block block)
    {
        block.setRegistryName(new ResourceLocation("minecraft", path));
        return block;
    }
}
