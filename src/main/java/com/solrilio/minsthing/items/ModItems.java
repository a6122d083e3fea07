/*
 * Declares the mod's items on one Forge DeferredRegister: a custom ItemStellarStriker, a plain
 * SwordItem, spawn eggs pairing ModEntityType entries with two colour ints, bare items, and block
 * items for two ModBlocks blocks. Each field holds a RegistryObject whose supplier runs only when
 * the register fires during registry events. So no item exists at class load, and calling get()
 * before then fails. For any of this to happen, ITEMS must be registered on the mod event bus.
 */
package com.solrilio.minsthing.items;

import com.solrilio.minsthing.blocks.ModBlocks;
import com.solrilio.minsthing.entity.ModEntityType;

import java.awt.Color;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static fields, so it is never instantiated; loading the class just builds the
 * RegistryObject handles.
 */
public class ModItems 
{
	/**
	 * Every entry below is added under the "minsthing" namespace, so ids read minsthing:name.
	 * Names must use lowercase letters, digits, underscores, dots or dashes, or ResourceLocation
	 * rejects them, and registering the same name twice on this register throws.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "minsthing");

	//tools
	public static final RegistryObject<SwordItem> STELLAR_STRIKER = ITEMS.register("stellar_striker", () -> new ItemStellarStriker(ItemTier.NETHERITE, 635, -1, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	
	//spawn eggs
	public static final RegistryObject<ModSpawnEggItem> TIME_CONTROLLER_SPAWN_EGG = ITEMS.register("time_controller_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.TIME_CONTROLLER, 0x94ffa3, 0xea92e9, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * The entity type goes in as its RegistryObject, and the supplier itself never calls get() on
	 * it, so building the egg does not force the entity type to resolve here.
	 */
	public static final RegistryObject<ModSpawnEggItem> APIS_SPAWN_EGG = ITEMS.register("apis_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.APIS, 0xffff82, 0xffcd82, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * java.awt.Color.hashCode returns the packed ARGB value, so these are colour ints with the
	 * alpha byte set: red gives 0xFFFF0000, and HSB (0, 1, 0.42) gives red 107 with no green or
	 * blue, which is 0xFF6B0000.
	 */
	public static final RegistryObject<ModSpawnEggItem> KRIL_TSUTSAROTH_SPAWN_EGG = ITEMS.register("kril_tsutsaroth_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.KRIL_TSUTSAROTH, Color.red.hashCode(), Color.getHSBColor(0.0F, 1.0F, 0.42F).hashCode(), new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> SILVERFISH_TITAN_SPAWN_EGG = ITEMS.register("silverfish_titan_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.SILVERFISH_TITAN, 0x6e6e6e, 0x303030, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> GARGOYLE_TITAN_SPAWN_EGG = ITEMS.register("gargoyle_titan_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.GARGOYLE_TITAN, 0xacacac, 0xa0a0a0, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * Both colour arguments are 0 here, as they are for the ghasteer egg below.
	 */
	public static final RegistryObject<ModSpawnEggItem> HYPER_SKELETON_SPAWN_EGG = ITEMS.register("hyper_skeleton_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.HYPER_SKELETON, 0, 0, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> ENYVIL_SPAWN_EGG = ITEMS.register("enyvil_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.ENYVIL, 0x5d1543, 0xff6fff, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> GHASTEER_SPAWN_EGG = ITEMS.register("ghasteer_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.GHASTEER, 0, 0, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> JEFFERY_SPAWN_EGG = ITEMS.register("jeffery_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.JEFFERY, 0xfffffff, 0xfffffff, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> BULL_SPAWN_EGG = ITEMS.register("bull_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.BULL, 0xfffffff, 0xfffffff, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> ABOMBNIBLE_SPAWN_EGG = ITEMS.register("abombnible_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.ABOMBNIBLE, 0xb1b2b3, 0x75c0c4, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * 0x14 is simply the int 20, the same as 0x000014, since hex literals need no padding.
	 */
	public static final RegistryObject<ModSpawnEggItem> OBSIDIAN_SPAWN_EGG = ITEMS.register("obsidian_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.OBSIDIAN, 0x14, 0x7A0000, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> JINN_SPAWN_EGG = ITEMS.register("jinn_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.JINN, 0x1c1c1c, 0x051eff, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * Likewise, 0x11 is 17 and 0x111 is 273.
	 */
	public static final RegistryObject<ModSpawnEggItem> DAYBREAKER_SPAWN_EGG = ITEMS.register("daybreaker_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.DAY_BREAKER, 0x11, 0x111, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * Same colour pair as the abombnible egg; eggs may share colours, since only the registered
	 * name must be unique.
	 */
	public static final RegistryObject<ModSpawnEggItem> ICY_YOU_SPAWN_EGG = ITEMS.register("icy_you_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.ICY_YOU, 0xb1b2b3, 0x75c0c4, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> SCIENTIST_SPAWN_EGG = ITEMS.register("scientist_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.SCIENTIST, 0xe9e9e9, 0x191919, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> CYCLOPS_GOLEM_SPAWN_EGG = ITEMS.register("cyclops_golem_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.CYCLOPS_GOLEM, 0x30181c, 0x252538, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> KRAGUL_SPAWN_EGG = ITEMS.register("kragul_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.KRAGUL, 0xde3c31, 0x747474, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> MONKING_SPAWN_EGG = ITEMS.register("monking_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.MONKING, 0xfffffff, 0xfffffff, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> GODZILLA_SPAWN_EGG = ITEMS.register("godzilla_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.GODZILLA, 0x6f9960, 0x4d9e33, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * 0xaa00 is the int 43520, the same as 0x00AA00.
	 */
	public static final RegistryObject<ModSpawnEggItem> SOLDIER_BUG_SPAWN_EGG = ITEMS.register("soldier_bug_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.SOLDIER_BUG, 0xaa00, 0xff0000, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> SKULTAR_SPAWN_EGG = ITEMS.register("skultar_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.SKULTAR, 0xcfccb4, 0x553131, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	public static final RegistryObject<ModSpawnEggItem> NATURE_GUARDIAN_SPAWN_EGG = ITEMS.register("nature_guardian_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.NATURE_GUARDIAN, 0x2f9821, 0xc9bc2f, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	/**
	 * Every egg passes the same ItemGroup field to its Properties builder.
	 */
	public static final RegistryObject<ModSpawnEggItem> WALKER_SPAWN_EGG = ITEMS.register("walker_spawn_egg", () -> new ModSpawnEggItem(ModEntityType.WALKER, 0xf5f5f5, 0x808080, new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
	
	//swords
	public static final RegistryObject<SwordItem> KRIL_CLEAVER = ITEMS.register("kril_cleaver", () -> new SwordItem(ItemTier.NETHERITE, 61, 1F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	
	//items
	public static final RegistryObject<Item> DARK_ENERGY = ITEMS.register("dark_energy", () -> new Item(new Item.Properties()));
	/**
	 * Plain items built from bare Properties, with no ItemGroup passed, unlike the entries above.
	 */
	public static final RegistryObject<Item> DARK_LIGHTNING = ITEMS.register("dark_lightning", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ICE_ORB = ITEMS.register("ice_orb", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> PUMPKIN_BOMB = ITEMS.register("pumpkin_bomb", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> LARGE_PUMPKIN_BOMB = ITEMS.register("large_pumpkin_bomb", () -> new Item(new Item.Properties()));
	/**
	 * The supplier calls get() on the block's RegistryObject, which works because Forge registers
	 * blocks before items; the block register must therefore be attached as well.
	 */
	public static final RegistryObject<BlockItem> ICE_SPIKE = ITEMS.register("ice_spike", () -> new BlockItem(ModBlocks.ICE_SPIKE.get(), new Item.Properties()));
	/**
	 * Same pattern and the same requirement on the block register as ICE_SPIKE.
	 */
	public static final RegistryObject<BlockItem> WITHERING_GAS = ITEMS.register("withering_gas", () -> new BlockItem(ModBlocks.WITHERING_GAS.get(), new Item.Properties()));
}
