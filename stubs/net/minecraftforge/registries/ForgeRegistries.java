// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's registries.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.SoundEvent;

/**
 * Holds six of the game's registries, where Forge's class holds many more, such as biomes and
 * enchantments.
 */
public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", Item.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type", type(EntityType.class));
    public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>("mob_effect", Effect.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", type(ParticleType.class));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent.class);

    @SuppressWarnings("unchecked")
    private static <T> Class<T> type(Class<?> raw) { return (Class<T>) raw; }
}
