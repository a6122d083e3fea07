// Stand-in for the game (Minecraft 1.16.5 / Forge): the mod-bus event for client-only setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {}
