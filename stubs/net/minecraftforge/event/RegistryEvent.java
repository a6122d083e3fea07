// Stand-in for the game (Minecraft 1.16.5 / Forge): events of the registries.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends GenericEvent<T>
{
    RegistryEvent(Class<T> clazz) { super(clazz); }

    /** Fired on each mod's bus once per registry, for the mod to put its entries in. */
    public static class Register<T> extends RegistryEvent<T>
    {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry)
        {
            super(registry.getRegistrySuperType());
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
