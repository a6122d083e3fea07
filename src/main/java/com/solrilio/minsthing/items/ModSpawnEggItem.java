package com.solrilio.minsthing.items;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fml.RegistryObject;

/**
 * A spawn egg whose entity type is read from its registry object when it is used, because items
 * register before entity types.
 */
public class ModSpawnEggItem extends SpawnEggItem
{
	protected static final List<ModSpawnEggItem> UNADDED_EGGS = new ArrayList<>();
	private final RegistryObject<? extends EntityType<?>> entityTypeSupplier;

	public ModSpawnEggItem(RegistryObject<? extends EntityType<?>> entityTypeSupplier, int primaryColor, int secondaryColor, Item.Properties properties)
	{
		super(null, primaryColor, secondaryColor, properties);
		this.entityTypeSupplier = entityTypeSupplier;
		UNADDED_EGGS.add(this);
	}

	/**
	 * Lists each egg under its entity type in the game's egg table, once the types exist.
	 */
	public static void initSpawnEggs()
	{
		SpawnEggItem.field_195987_b.remove(null);
		for (ModSpawnEggItem egg : UNADDED_EGGS)
		{
			SpawnEggItem.field_195987_b.put(egg.func_208076_b(null), egg);
		}
		UNADDED_EGGS.clear();
	}

	@Override
	public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt)
	{
		return entityTypeSupplier.get();
	}
}
