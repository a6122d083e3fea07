// Stand-in for the game (Minecraft 1.16.5 / Forge): an egg that spawns its entity type where it is used.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item
{
    /** The game's egg table: each entity type's egg. */
    public static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new HashMap<>();
    private final EntityType<?> typeIn;

    public SpawnEggItem(@Nullable EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder)
    {
        super(builder);
        this.typeIn = typeIn;
        field_195987_b.put(typeIn, this);
    }

    /** Spawns the egg's type on the used face, with the spawn egg reason (onInitialSpawn runs). */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context)
    {
        World world = context.func_195991_k();
        if (world.field_72995_K) return ActionResultType.SUCCESS;
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        EntityType<?> type = func_208076_b(context.func_195996_i().func_77978_p());
        if (type.func_220331_a((ServerWorld) world, context.func_195996_i(), context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true, false) != null)
        {
            context.func_195996_i().func_190918_g(1);
        }
        return ActionResultType.CONSUME;
    }

    /** The entity type this egg spawns. */
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt)
    {
        return typeIn;
    }
}
