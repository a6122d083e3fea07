// Stand-in for the game (Minecraft 1.16.5 / Forge): the players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PlayerList
{
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server)
    {
        this.server = server;
    }

    /** The server players in the world. */
    public List<ServerPlayerEntity> func_181057_v()
    {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Entity e : server.func_241755_D_().func_241136_z_())
        {
            if (e instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) e);
        }
        return players;
    }
}
