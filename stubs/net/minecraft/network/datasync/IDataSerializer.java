// Stand-in for the game (Minecraft 1.16.5 / Forge): how a synced value is copied.
package net.minecraft.network.datasync;

public interface IDataSerializer<T>
{
    /** The value, copied when it is mutable. */
    T func_192717_a(T value);
}
