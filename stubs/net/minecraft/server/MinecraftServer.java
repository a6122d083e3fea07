// Stand-in for the game (Minecraft 1.16.5 / Forge): the logical server, with one world.
package net.minecraft.server;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class MinecraftServer
{
    private final ServerWorld overworld;
    private final PlayerList playerList;

    public MinecraftServer()
    {
        this.overworld = new ServerWorld(this);
        this.playerList = new PlayerList(this);
    }

    @Nullable
    public ServerWorld func_71218_a(RegistryKey<World> dimension) { return dimension == World.field_234918_g_ ? overworld : null; }

    public ServerWorld func_241755_D_() { return overworld; }

    public Iterable<ServerWorld> func_212370_w() { return Collections.singletonList(overworld); }

    public PlayerList func_184103_al() { return playerList; }

    /** One server tick (the host's tick entry point): ServerTickEvent START, the world's tick with its WorldTickEvents, ServerTickEvent END. */
    public void tickOnce()
    {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
