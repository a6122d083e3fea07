// Stand-in for the game (Minecraft 1.16.5 / Forge): an event bus (the Forge bus, or a mod's bus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
    /** Subscribes the @SubscribeEvent methods of a class (its static ones) or of an object (its instance ones). */
    void register(Object target);

    /** Subscribes a listener for events of its parameter type, T. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Subscribes a listener for generic events T about the given type only. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    /** Hands the event to its listeners in priority order; returns true when it was cancelled. */
    boolean post(Event event);
}
