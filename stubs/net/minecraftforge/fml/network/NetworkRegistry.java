// Stand-in for the game (Minecraft 1.16.5 / Forge): makes the mods' network channels.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry
{
    /** Client and server run the same code here, so both ends have the same version and the acceptance tests always pass. */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions)
    {
        return new SimpleChannel(name);
    }
}
