// Stand-in for the game (Minecraft 1.16.5 / Forge): the base of every event on the Forge and mod buses.
package net.minecraftforge.eventbus.api;

public class Event
{
    private boolean canceled;

    /** Only events that answer true here can be cancelled (Forge marks them @Cancelable). */
    public boolean isCancelable() { return false; }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel)
    {
        if (!isCancelable()) throw new UnsupportedOperationException(getClass().getName() + " cannot be cancelled");
        canceled = cancel;
    }
}
