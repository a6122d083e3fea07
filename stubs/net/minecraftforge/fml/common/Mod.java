// Stand-in for the game (Minecraft 1.16.5 / Forge): marks a mod's main class, and classes whose static listeners subscribe themselves.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
    /** The mod id, as in META-INF/mods.toml. */
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface EventBusSubscriber
    {
        /** The physical sides on which the class is subscribed. */
        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

        String modid() default "";

        Bus bus() default Bus.FORGE;

        enum Bus
        {
            /** The game's bus, MinecraftForge.EVENT_BUS. */
            FORGE,
            /** The mod's own bus, for its lifecycle and registry events. */
            MOD;
        }
    }
}
