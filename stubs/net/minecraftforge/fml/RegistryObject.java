// Stand-in for the game (Minecraft 1.16.5 / Forge): a registry entry that a DeferredRegister fills in when its registry event fires.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T>
{
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) { this.name = name; }

    /** Fails before the registry event that fills it has fired. */
    @Override
    public T get()
    {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public ResourceLocation getId() { return name; }

    @SuppressWarnings("unchecked")
    public void updateReference(Object value) { this.value = (T) value; }
}
