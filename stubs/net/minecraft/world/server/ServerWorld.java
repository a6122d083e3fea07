// Stand-in for the game (Minecraft 1.16.5 / Forge): the server's world, which holds and ticks the entities.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerWorld extends World implements IServerWorld
{
    /** Chance per tick that a placed block which ticks randomly gets a random tick (the game: 3 blocks of each 16x16x16 section). */
    private static final int RANDOM_TICK_ONE_IN = 4096 / 3;

    private final MinecraftServer server;

    public ServerWorld(MinecraftServer server)
    {
        super(false, null);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() { return server; }

    @Override
    public ServerWorld func_241138_a_() { return this; }

    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(func_175659_aa()); }

    public void func_241114_a_(long time) { shared.dayTime = time; }

    /** Particles sent to the players; recorded as func_195594_a records them. The number of players sent to. */
    public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
    {
        // Nothing is sent and every player in the world is counted, while the game counts only
        // players near enough to get the particles.
        host.Log.particle(String.valueOf(type.func_197554_b().getRegistryName()));
        return func_217369_A().size();
    }

    @Override
    public boolean func_217376_c(Entity entity)
    {
        // Duplicates are found here by numeric id only; the game's world rejects an entity whose
        // UUID it already holds.
        if (entity.field_70128_L || entitiesById.containsKey(entity.func_145782_y())) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entitiesById.put(entity.func_145782_y(), entity);
        entity.onAddedToWorld();
        host.Log.add("added " + entity.func_145782_y() + " " + typeName(entity));
        return true;
    }

    public Iterable<Entity> func_241136_z_() { return new ArrayList<>(entitiesById.values()); }

    @Nullable
    public Entity func_217461_a(UUID uuid)
    {
        for (Entity e : entitiesById.values())
        {
            if (e.func_110124_au().equals(uuid)) return e;
        }
        return null;
    }

    /** One world tick: WorldTickEvent START, the clock, random block ticks, every entity that may update (ticksExisted goes up, then tick()), then END. */
    public void tick()
    {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        // The day clock always advances here, while the game advances it only while the
        // doDaylightCycle rule is on.
        shared.dayTime++;
        shared.gameTime++;
        for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks.entrySet()))
        {
            if (e.getValue().func_177230_c().func_149653_t(e.getValue()) && field_73012_v.nextInt(RANDOM_TICK_ONE_IN) == 0 && func_180495_p(e.getKey()) == e.getValue())
            {
                e.getValue().func_177230_c().func_225542_b_(e.getValue(), this, e.getKey(), field_73012_v);
            }
        }
        for (Entity entity : new ArrayList<>(entitiesById.values()))
        {
            if (!entity.field_70128_L && entity.canUpdate())
            {
                entity.field_70173_aa++;
                entity.func_70071_h_();
            }
            if (entity.field_70128_L) drop(entity);
        }
        for (Entity entity : new ArrayList<>(entitiesById.values()))
        {
            if (entity.field_70128_L) drop(entity);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }

    private void drop(Entity entity)
    {
        if (entitiesById.remove(entity.func_145782_y()) == null) return;
        host.Log.add("removed " + entity.func_145782_y() + " " + typeName(entity));
    }

    private static String typeName(Entity entity)
    {
        return entity.func_200600_R() == null ? "?" : String.valueOf(entity.func_200600_R().getRegistryName());
    }
}
