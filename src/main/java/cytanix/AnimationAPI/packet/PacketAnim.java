package cytanix.AnimationAPI.packet;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.network.NetworkEvent;

import cytanix.AnimationAPI.AnimationAPI;
import cytanix.AnimationAPI.IAnimatedEntity;

/**
 * Starts an animation on a client's copy of an entity. Wire layout is a 1-byte animation id, then
 * a 4-byte entity ID.
 */
public class PacketAnim {
	byte animID;
	int entityID;

	public PacketAnim(byte animID, int entityID) {
		this.animID = animID;
		this.entityID = entityID;
	}

	public static void write(PacketAnim packet, final ByteBuf buf) {
		buf.writeByte(packet.animID);
		buf.writeInt(packet.entityID);
	}

	public static PacketAnim read(final ByteBuf buf) {
		byte animID = buf.readByte();
		return new PacketAnim(animID, buf.readInt());
	}

	public static class Handler {
		/**
		 * Unknown IDs and entities that are not animated are ignored.
		 */
		public static void onMessage(PacketAnim packet, Supplier<NetworkEvent.Context> ctx) {
			Entity ent = AnimationAPI.proxy.getWorldClient().func_73045_a(packet.entityID);
			if (ent instanceof IAnimatedEntity) {
				IAnimatedEntity animated = (IAnimatedEntity) ent;
				animated.setAnimID(packet.animID);
				animated.setAnimTick(0);
			}
			ctx.get().setPacketHandled(true);
		}
	}
}
