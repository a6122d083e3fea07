// Stand-in for the game (Minecraft 1.16.5 / Forge): a mod's network channel of indexed message types.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import host.Log;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.thread.EffectiveSide;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Client and server share the host's process: a message sent is written to a real buffer, read back from it and handed
 * to its handler on the receiving side, right away.
 */
public class SimpleChannel
{
    private final ResourceLocation name;
    private final Map<Class<?>, MessageType<?>> byClass = new HashMap<>();
    private final Map<Integer, MessageType<?>> byIndex = new HashMap<>();

    private static final class MessageType<MSG>
    {
        final int index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        MessageType(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler)
        {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer)
    {
        MessageType<MSG> type = new MessageType<>(index, encoder, decoder, messageConsumer);
        byClass.put(messageType, type);
        byIndex.put(index, type);
    }

    /** Sends the message to each player of the target. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message)
    {
        for (ServerPlayerEntity player : target.getPlayers()) deliver(message, target.getDirection());
    }

    /** Sends the message over the connection, one way (messages to the server would carry their sender; none is sent here). */
    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction)
    {
        deliver(message, direction);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkDirection direction)
    {
        MessageType<MSG> type = (MessageType<MSG>) byClass.get(message.getClass());
        if (type == null) throw new IllegalArgumentException("message " + message.getClass().getName() + " is not registered on channel " + name);
        PacketBuffer buffer = new PacketBuffer();
        try
        {
            buffer.writeByte(type.index);
            type.encoder.accept(message, buffer);
            Log.add("message " + name + " " + message.getClass().getSimpleName() + " " + direction);
            MessageType<Object> received = (MessageType<Object>) byIndex.get((int) buffer.readUnsignedByte());
            Object decoded = received.decoder.apply(buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(direction);
            LogicalSide before = EffectiveSide.set(direction.getReceptionSide());
            try
            {
                received.handler.accept(decoded, () -> context);
            }
            finally
            {
                EffectiveSide.set(before);
            }
        }
        finally
        {
            buffer.release();
        }
    }
}
