// Stand-in for the game (Minecraft 1.16.5 / Forge): the server's handler of one player's connection.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler
{
    public final NetworkManager field_147371_a = new NetworkManager();
    private final ServerPlayerEntity player;

    public ServerPlayNetHandler(ServerPlayerEntity player)
    {
        this.player = player;
    }

    /** Puts the player there (the client would be told). */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch)
    {
        player.func_70012_b(x, y, z, yaw, pitch);
    }
}
