// Stand-in for the game (Minecraft 1.16.5 / Forge): the client's view of the server world (same blocks and entity objects; it ticks nothing).
package net.minecraft.client.world;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ClientWorld extends World
{
    public ClientWorld(ServerWorld server)
    {
        super(true, server);
    }

    /** The entities the client sees. */
    public Iterable<Entity> func_217416_b() { return new ArrayList<>(entitiesById.values()); }

    /** The client has no server of its own. */
    @Override
    @Nullable
    public MinecraftServer func_73046_m() { return null; }
}
