package com.solrilio.minsthing.arsmagica2.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Creates the arsmagica2 channel and registers on it, in order, the messages added before.
 */
public class NetworkHandler
{
	private static final String PROTOCOL_VERSION = "1";
	static final List<Consumer<SimpleChannel>> MESSAGES = new ArrayList<>();
	/**
	 * Null until init runs.
	 */
	public static SimpleChannel channel;

	public static void init(ResourceLocation name)
	{
		channel = NetworkRegistry.newSimpleChannel(name, () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
		for (Consumer<SimpleChannel> message : MESSAGES)
		{
			message.accept(channel);
		}
	}
}
