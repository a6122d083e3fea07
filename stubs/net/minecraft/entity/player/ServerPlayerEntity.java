// Stand-in for the game (Minecraft 1.16.5 / Forge): a player on the server side.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity
{
    /** The player's connection. */
    public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

    public ServerPlayerEntity(World world)
    {
        super(world);
    }
}
