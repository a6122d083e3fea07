// Stand-in for the game (Minecraft 1.16.5 / Forge): what a Java mod sees of its loading, above all its own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
    private static FMLJavaModLoadingContext current;

    private final String modId;
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(String modId, IEventBus modEventBus)
    {
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    /** The namespace of a registry name given without one: the mod being loaded, else the game's. */
    public static String activeNamespace() { return current == null ? "minecraft" : current.modId; }

    /** The context of the mod now being loaded (the loader sets it around each mod's construction and subscription). */
    public static FMLJavaModLoadingContext get() { return current; }

    public static void set(FMLJavaModLoadingContext context) { current = context; }

    public IEventBus getModEventBus() { return modEventBus; }
}
