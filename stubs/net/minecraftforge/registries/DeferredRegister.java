// Stand-in for the game (Minecraft 1.16.5 / Forge): entries a mod declares early and that are made and registered when their registry event fires.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T>
{
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<?>, Supplier<?>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid)
    {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    /** Declares the entry modid:name; the supplier runs when the registry event fires. */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
    {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    /** Listens on the mod's bus for its registry's event. */
    public void register(IEventBus bus) { bus.register(new EventDispatcher()); }

    private class EventDispatcher
    {
        @SubscribeEvent
        public void handleEvent(RegistryEvent.Register<?> event)
        {
            if (event.getRegistry() != registry) return;
            for (Map.Entry<RegistryObject<?>, Supplier<?>> entry : entries.entrySet())
            {
                Object value = entry.getValue().get();
                ((ForgeRegistryEntry<?>) value).setRegistryName(entry.getKey().getId());
                registry.register(registry.getRegistrySuperType().cast(value));
                entry.getKey().updateReference(value);
            }
        }
    }
}
