// Stand-in for the game (Minecraft 1.16.5 / Forge): the last mod-bus event of loading.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLLoadCompleteEvent extends Event {}
