// Stand-in for the game (Minecraft 1.16.5 / Forge): network events; its Context goes with each message to its handler.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event
{
    public static class Context
    {
        private final NetworkDirection direction;
        private boolean packetHandled;

        public Context(NetworkDirection direction)
        {
            this.direction = direction;
        }

        public NetworkDirection getDirection() { return direction; }

        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }

        /** Runs the work on the main thread: the host hands messages over on that thread, so it runs now. */
        public CompletableFuture<Void> enqueueWork(Runnable runnable)
        {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
