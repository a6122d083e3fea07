package com.solrilio.minsthing.arsmagica2.network;

import com.solrilio.minsthing.arsmagica2.particles.ParticleManagerServer;

/**
 * Names the arsmagica2 messages. init must run before NetworkHandler.init, which registers them.
 */
public class AMNetHandler
{
	public static final AMNetHandler INSTANCE = new AMNetHandler();

	public void init()
	{
		NetworkHandler.MESSAGES.add(channel -> channel.registerMessage(0, ParticleManagerServer.PacketParticles.class, ParticleManagerServer.PacketParticles::write, ParticleManagerServer.PacketParticles::read, ParticleManagerServer.PacketParticles.Handler::onMessage));
	}
}
