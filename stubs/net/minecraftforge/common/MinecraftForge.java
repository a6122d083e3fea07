// Stand-in for the game (Minecraft 1.16.5 / Forge): holds the Forge bus, where the game's events are posted.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge
{
    public static final IEventBus EVENT_BUS = new EventBus();
}
