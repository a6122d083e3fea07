// Stand-in for the game (Minecraft 1.16.5 / Forge): the mod-bus event for setup common to both sides.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event
{
    private final List<Runnable> work = new ArrayList<>();
    private final List<CompletableFuture<Void>> futures = new ArrayList<>();

    /** Queues work for the main thread; the loader runs it once every mod has had the event. */
    public CompletableFuture<Void> enqueueWork(Runnable runnable)
    {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(runnable);
        futures.add(future);
        return future;
    }

    /** Runs the queued work in order (called by the loader). */
    public void runEnqueuedWork()
    {
        for (int i = 0; i < work.size(); i++)
        {
            work.get(i).run();
            futures.get(i).complete(null);
        }
        work.clear();
        futures.clear();
    }
}
