// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's items.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

/** The game's items the mod names, registered under "minecraft" (named by their field, as the stand-in knows no more of them). */
public final class Items
{
    /** The empty item. */
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    /** The bow. */
    public static final Item field_151031_f = register("field_151031_f", new BowItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    /** A sword (a minion's weapon). */
    public static final Item field_151040_l = register("field_151040_l", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    /** The arrow (what a monster's bow shoots). */
    public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
    /** The splash potion bottle. */
    public static final Item field_185155_bH = register("field_185155_bh", new Item(new Item.Properties()));
    /** The shears. */
    public static final Item field_151097_aZ = register("field_151097_az", new ShearsItem(new Item.Properties().func_200918_c(238)));
    public static final Item field_151123_aH = register("field_151123_ah", new Item(new Item.Properties()));
    public static final Item field_221687_cF = register("field_221687_cf", new Item(new Item.Properties()));

    private Items() {}

    private static Item register(String path, Item item)
    {
        item.setRegistryName(new ResourceLocation("minecraft", path));
        return item;
    }
}
