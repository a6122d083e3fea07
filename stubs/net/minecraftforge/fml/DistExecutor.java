// Stand-in for the game (Minecraft 1.16.5 / Forge): runs the code meant for the physical side the game is.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor
{
    /** The host is a physical client (with its own server inside). */
    public static final Dist DIST = Dist.CLIENT;

    private DistExecutor() {}

    public interface SafeReferent extends Serializable {}

    public interface SafeSupplier<T> extends SafeReferent, Supplier<T> {}

    public static <T> T safeRunForDist(Supplier<SafeSupplier<T>> clientTarget, Supplier<SafeSupplier<T>> serverTarget)
    {
        return (DIST == Dist.CLIENT ? clientTarget : serverTarget).get().get();
    }
}
