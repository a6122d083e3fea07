package com.solrilio.minsthing.chocolatequest.packets;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.network.NetworkEvent;

import cytanix.AnimationAPI.AnimationAPI;

/**
 * Makes a client's copy of a living entity swing an arm: animation 0 swings the main hand, any
 * other the off hand. Wire layout is a 4-byte entity ID, then the 1-byte animation.
 */
public class PacketEntityAnimation {
	int entityID;
	byte animation;

	public PacketEntityAnimation(int entityID, byte animation) {
		this.entityID = entityID;
		this.animation = animation;
	}

	public static void write(PacketEntityAnimation packet, final ByteBuf buf) {
		buf.writeInt(packet.entityID);
		buf.writeByte(packet.animation);
	}

	public static PacketEntityAnimation read(final ByteBuf buf) {
		int entityID = buf.readInt();
		return new PacketEntityAnimation(entityID, buf.readByte());
	}

	public static class Handler {
		/**
		 * Unknown IDs and entities that are not living are ignored.
		 */
		public static void onMessage(PacketEntityAnimation packet, Supplier<NetworkEvent.Context> ctx) {
			Entity ent = AnimationAPI.proxy.getWorldClient().func_73045_a(packet.entityID);
			if (ent instanceof LivingEntity) {
				((LivingEntity) ent).func_184609_a(packet.animation == 0 ? Hand.MAIN_HAND : Hand.OFF_HAND);
			}
			ctx.get().setPacketHandled(true);
		}
	}
}
