// Stand-in for the game (Minecraft 1.16.5 / Forge): an event about one type of thing; listeners can ask for that type only.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event
{
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    public Type getGenericType() { return type; }
}
