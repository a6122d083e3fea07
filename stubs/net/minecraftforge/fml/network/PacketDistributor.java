// Stand-in for the game (Minecraft 1.16.5 / Forge): picks the players a message goes to.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Picks the players for a message when it is sent; only NEAR is given here, where Forge's class
 * also has PLAYER, ALL and other distributors.
 */
public class PacketDistributor<T>
{
    /** The players in the point's world within r2 blocks of it. */
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(PacketDistributor::playersNear);

    private final Function<T, List<ServerPlayerEntity>> players;

    private PacketDistributor(Function<T, List<ServerPlayerEntity>> players) { this.players = players; }

    /** The target; its players are picked when the message is sent. */
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(() -> players.apply(input.get()), NetworkDirection.PLAY_TO_CLIENT); }

    private static List<ServerPlayerEntity> playersNear(TargetPoint point)
    {
        List<ServerPlayerEntity> near = new ArrayList<>();
        for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v())
        {
            double dx = player.func_226277_ct_() - point.x, dy = player.func_226278_cu_() - point.y, dz = player.func_226281_cx_() - point.z;
            if (player.field_70170_p.func_234923_W_().equals(point.dim) && dx * dx + dy * dy + dz * dz < point.r2 * point.r2) near.add(player);
        }
        return near;
    }

    public static final class TargetPoint
    {
        public final double x;
        public final double y;
        public final double z;
        public final double r2;
        /**
         * Unlike Forge's TargetPoint, this one cannot name a player to leave out, so each player
         * in range is picked.
         */
        public final RegistryKey<World> dim;

        public TargetPoint(double x, double y, double z, double r2, RegistryKey<World> dim)
        {
            this.x = x;
            this.y = y;
            this.z = z;
            this.r2 = r2;
            this.dim = dim;
        }
    }

    public static final class PacketTarget
    {
        private final Supplier<List<ServerPlayerEntity>> players;
        private final NetworkDirection direction;

        PacketTarget(Supplier<List<ServerPlayerEntity>> players, NetworkDirection direction)
        {
            this.players = players;
            this.direction = direction;
        }

        public List<ServerPlayerEntity> getPlayers() { return players.get(); }

        public NetworkDirection getDirection() { return direction; }
    }
}
