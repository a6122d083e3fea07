// Stand-in for the game (Minecraft 1.16.5 / Forge): posted on the mod bus when particle factories may be registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event
{
}
