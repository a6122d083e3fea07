/*
 * Carries a command telling a boss entity to attack toward a point, made of an entity ID, a type
 * byte and target coordinates. On the wire it is one type byte, a 4-byte int and three 8-byte
 * doubles, 29 bytes in all. On arrival, the handler queues work that looks up the entity in the
 * proxy's client world. It calls attackToXYZ only when that entity is an EntityBaseBoss.
 */
package cytanix.AnimationAPI.packet;

import com.solrilio.minsthing.chocolatequest.entity.boss.EntityBaseBoss;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

import cytanix.AnimationAPI.AnimationAPI;

public class PacketAttackToXYZ {
	byte type;
	int entityID;
	double x;
	double y;
	double z;

	/**
	 * Leaves every field at zero.
	 */
	public PacketAttackToXYZ() {
	}

	public PacketAttackToXYZ(int entityID, byte animType, double x, double y, double z) {
		this.entityID = entityID;
		this.type = animType;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void write(PacketAttackToXYZ packet, final ByteBuf buf) {
		buf.writeByte(packet.type);
		buf.writeInt(packet.entityID);
		buf.writeDouble(packet.x);
		buf.writeDouble(packet.y);
		buf.writeDouble(packet.z);
	}

	public static PacketAttackToXYZ read(final ByteBuf buf) {
		// read in the same order as written: type byte first, then entity id
		byte type = buf.readByte();
		int entityID = buf.readInt();
		// Java evaluates arguments left to right, so the three doubles come out as x, y, z,
		// matching the write order.
		return new PacketAttackToXYZ(entityID, type, buf.readDouble(), buf.readDouble(), buf.readDouble());
	}

	public static class Handler {
		public static void onMessage(PacketAttackToXYZ packet, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				World world = AnimationAPI.proxy.getWorldClient();
				Entity ent = world.func_73045_a(packet.entityID);
				// An unknown ID yields null, which fails instanceof, so a missing entity is
				// ignored like any non-boss.
				if (ent instanceof EntityBaseBoss) {
					EntityBaseBoss boss = (EntityBaseBoss) ent;
					boss.attackToXYZ(packet.type, packet.x, packet.y, packet.z);
				}
			});
			// Marked handled at once, before the queued work has run.
			ctx.get().setPacketHandled(true);
		}
	}
}
