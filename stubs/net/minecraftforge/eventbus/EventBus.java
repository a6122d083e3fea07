// Stand-in for the game (Minecraft 1.16.5 / Forge): the event bus behind MinecraftForge.EVENT_BUS and each mod's bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus
{
    /** Listeners by priority, in the order they subscribed within one priority. */
    private final List<Listener> listeners = new ArrayList<>();

    private static final class Listener
    {
        final EventPriority priority;
        final boolean receiveCanceled;
        /** The event type, or null for a lambda listener, whose type is learnt from the events it accepts. */
        final Class<?> eventType;
        /** The generic type asked for, or null for all. */
        final Class<?> genericFilter;
        final Consumer<Event> call;
        final Map<Class<?>, Boolean> accepts = new HashMap<>();

        Listener(EventPriority priority, boolean receiveCanceled, Class<?> eventType, Class<?> genericFilter, Consumer<Event> call)
        {
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.call = call;
        }
    }

    private void add(Listener listener)
    {
        int at = listeners.size();
        while (at > 0 && listeners.get(at - 1).priority.ordinal() > listener.priority.ordinal()) at--;
        listeners.add(at, listener);
    }

    @Override
    public void register(Object target)
    {
        // Registering the same object or class twice subscribes its methods twice here, while
        // Forge's bus ignores a target it already holds.
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods())
        {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take one Event");
            Class<?> generic = null;
            Type param = method.getGenericParameterTypes()[0];
            if (GenericEvent.class.isAssignableFrom(params[0]) && param instanceof ParameterizedType)
                generic = rawClass(((ParameterizedType) param).getActualTypeArguments()[0]);
            method.setAccessible(true);
            Object instance = statics ? null : target;
            add(new Listener(subscribe.priority(), subscribe.receiveCanceled(), params[0], generic, event -> invoke(method, instance, event)));
        }
    }

    private static Class<?> rawClass(Type type)
    {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return null;
    }

    private static void invoke(Method method, Object instance, Event event)
    {
        try
        {
            method.invoke(instance, event);
        }
        catch (InvocationTargetException e)
        {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer)
    {
        // Forge reads T from the lambda's signature when it is added; this stub stores no type and
        // learns it by trial in post, so the lambda is offered each new event class until its cast
        // fails.
        add(new Listener(EventPriority.NORMAL, false, null, null, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer)
    {
        add(new Listener(EventPriority.NORMAL, false, null, genericClassFilter, (Consumer<Event>) (Consumer<?>) consumer));
    }

    @Override
    public boolean post(Event event)
    {
        for (Listener listener : new ArrayList<>(listeners))
        {
            if (event.isCanceled() && !listener.receiveCanceled) continue;
            if (listener.genericFilter != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener.genericFilter)) continue;
            if (listener.eventType != null)
            {
                if (listener.eventType.isInstance(event)) listener.call.accept(event);
            }
            else if (listener.accepts.getOrDefault(event.getClass(), Boolean.TRUE))
            {
                // The answer is cached per event class, so a class whose cast failed once is never
                // offered to this lambda again, and Forge never offers a listener an event outside
                // its type.
                listener.accepts.put(event.getClass(), tryLambda(listener, event));
            }
        }
        return event.isCanceled();
    }

    /**
     * A lambda or method reference passed to addListener does not tell its event type. Its first step casts the event to
     * that type, so it is handed each event, and one it cannot take fails that cast before any of its code runs: that
     * cast's ClassCastException (thrown right here, or in the lambda's own class) means "not for this listener".
     */
    private static boolean tryLambda(Listener listener, Event event)
    {
        try
        {
            listener.call.accept(event);
            return true;
        }
        catch (ClassCastException e)
        {
            StackTraceElement[] trace = e.getStackTrace();
            if (trace.length == 0 || trace[0].getClassName().equals(listener.call.getClass().getName())
                    || trace[0].getClassName().equals(EventBus.class.getName()) && trace[0].getMethodName().equals("tryLambda")) return false;
            throw e;
        }
    }
}
