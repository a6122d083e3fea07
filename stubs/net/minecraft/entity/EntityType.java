// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of entity: its factory, group and size.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>>
{
    /** Every type built so far, to find a type by its registry name. */
    private static final List<EntityType<?>> ALL = new ArrayList<>();

    public static final EntityType<LightningBoltEntity> field_200728_aG = vanilla("lightning_bolt", Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    public static final EntityType<SpiderEntity> field_200748_an = vanilla("spider", Builder.<SpiderEntity>func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
    public static final EntityType<ArrowEntity> ARROW = vanilla("arrow", Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<SmallFireballEntity> SMALL_FIREBALL = vanilla("small_fireball", Builder.<SmallFireballEntity>func_220322_a(SmallFireballEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F));
    public static final EntityType<PotionEntity> POTION = vanilla("potion", Builder.<PotionEntity>func_220322_a(PotionEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ItemEntity> ITEM = vanilla("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ExperienceOrbEntity> EXPERIENCE_ORB = vanilla("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final boolean immuneToFire;
    private final EntitySize size;
    private final int trackingRange;

    public EntityType(IFactory<T> factory, EntityClassification classification, boolean immuneToFire, EntitySize size, int trackingRange)
    {
        this.factory = factory;
        this.classification = classification;
        this.immuneToFire = immuneToFire;
        this.size = size;
        this.trackingRange = trackingRange;
        ALL.add(this);
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder)
    {
        EntityType<T> type = builder.func_206830_a(name);
        type.setRegistryName("minecraft:" + name);
        return type;
    }

    /** A new entity of this type in the world, or null when the type cannot be made that way. */
    public T func_200721_a(World world) { return factory.create(this, world); }

    /** Makes one at the block (centred, facing a random way), lets a mob equip itself and adds it; null when none could be made or added. */
    @javax.annotation.Nullable
    public T func_220331_a(ServerWorld world, @javax.annotation.Nullable ItemStack stack, @javax.annotation.Nullable PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean invertY)
    {
        // The stack, player, alignToSurface and invertY arguments are ignored in this stub; in the
        // game the stack's tag and custom name are applied to the new entity, and alignToSurface
        // lifts it to rest on the block's shape.
        T entity = this.func_200721_a(world);
        if (entity == null) return null;
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof MobEntity)
        {
            MobEntity mob = (MobEntity) entity;
            mob.field_70759_as = mob.field_70177_z;
            mob.field_70761_aq = mob.field_70177_z;
            mob.func_213386_a(world, world.func_175649_E(pos), reason, null, null);
        }
        return world.func_217376_c(entity) ? entity : null;
    }

    public EntitySize func_220334_j() { return size; }

    public boolean func_220338_c() { return immuneToFire; }

    /** Makes the entity saved in nbt (its "id" names the type), loads it and hands it to after; null when the id is unknown. */
    public static Entity func_220335_a(CompoundNBT nbt, World world, Function<Entity, Entity> after)
    {
        String id = nbt.func_74779_i("id");
        // Types are found by scanning every constructed type, whereas the game looks the id up in
        // its entity registry; the game also loads and mounts any saved passengers, which this
        // stub skips.
        for (EntityType<?> type : ALL)
        {
            if (type.getRegistryName() != null && type.getRegistryName().toString().equals(id))
            {
                Entity entity = type.func_200721_a(world);
                if (entity == null) return null;
                entity.func_70020_e(nbt);
                return after.apply(entity);
            }
        }
        return null;
    }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }

    public interface IFactory<T extends Entity>
    {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity>
    {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private boolean immuneToFire;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private int trackingRange = 5;

        private Builder(IFactory<T> factory, EntityClassification classification)
        {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory, classification); }

        /** A type whose entities are not made by the type (the player). */
        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) { return new Builder<>((type, world) -> null, classification); }

        public Builder<T> func_220320_c()
        {
            immuneToFire = true;
            return this;
        }

        public Builder<T> func_220321_a(float width, float height)
        {
            size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public Builder<T> func_233606_a_(int range)
        {
            trackingRange = range;
            return this;
        }

        /**
         * The id is ignored here, whereas the game uses it to look up a data-fixer type for the
         * entity.
         */
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, classification, immuneToFire, size, trackingRange); }
    }
}
