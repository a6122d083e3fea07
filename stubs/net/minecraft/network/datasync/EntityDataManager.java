// Stand-in for the game (Minecraft 1.16.5 / Forge): an entity's synced values (one object here, seen by server and client alike).
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager
{
    /** The next free id per entity class; a subclass goes on from its superclass's ids. */
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<>();

    public EntityDataManager(Entity entity)
    {
        this.entity = entity;
    }

    /**
     * The game refuses ids above 254; this stub has no limit.
     */
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer)
    {
        int id = nextId(clazz);
        NEXT_ID.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    private static int nextId(Class<?> clazz)
    {
        Integer id = NEXT_ID.get(clazz);
        if (id != null) return id;
        return clazz == Entity.class || clazz.getSuperclass() == null ? 0 : nextId(clazz.getSuperclass());
    }

    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        // Duplicates are found by key object, not by id as in the game, so two keys sharing an id
        // both register.
        if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " on " + entity.getClass().getName());
        return (T) values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value)
    {
        Object old = func_187225_a(key);
        if (value == null ? old != null : !value.equals(old))
        {
            values.put(key, key.func_187156_b().func_192717_a(value));
            entity.func_184206_a(key);
        }
    }
}
