package com.solrilio.minsthing.arsmagica2.particles;

import com.solrilio.minsthing.arsmagica2.network.NetworkHandler;

import io.netty.buffer.ByteBuf;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import cytanix.AnimationAPI.AnimationAPI;

/**
 * The server half of particle effects: it asks the clients of players within 64 blocks of an
 * entity to draw particles around it.
 */
public class ParticleManagerServer
{
	public void spawnParticles(Entity entity, int count)
	{
		PacketDistributor.TargetPoint targetPoint = new PacketDistributor.TargetPoint(
				entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 64, entity.field_70170_p.func_234923_W_()
		);
		NetworkHandler.channel.send(PacketDistributor.NEAR.with(() -> targetPoint), new PacketParticles(entity.func_145782_y(), count));
	}

	/**
	 * Wire layout is a 4-byte entity ID, then a 4-byte particle count.
	 */
	public static class PacketParticles
	{
		int entityID;
		int count;

		public PacketParticles(int entityID, int count)
		{
			this.entityID = entityID;
			this.count = count;
		}

		public static void write(PacketParticles packet, final ByteBuf buf)
		{
			buf.writeInt(packet.entityID);
			buf.writeInt(packet.count);
		}

		public static PacketParticles read(final ByteBuf buf)
		{
			int entityID = buf.readInt();
			return new PacketParticles(entityID, buf.readInt());
		}

		public static class Handler
		{
			/**
			 * Draws the particles at random spots of the entity's box; unknown IDs are ignored.
			 */
			public static void onMessage(PacketParticles packet, Supplier<NetworkEvent.Context> ctx)
			{
				World world = AnimationAPI.proxy.getWorldClient();
				Entity ent = world.func_73045_a(packet.entityID);
				if (ent != null)
				{
					Random rand = new Random();
					for (int i = 0; i < packet.count; ++i)
					{
						world.func_195594_a(ParticleTypes.field_197632_y, ent.func_226277_ct_() + (rand.nextDouble() - 0.5D) * ent.func_213311_cf(), ent.func_226278_cu_() + rand.nextDouble() * ent.func_213302_cg(), ent.func_226281_cx_() + (rand.nextDouble() - 0.5D) * ent.func_213311_cf(), 0.0D, 0.1D, 0.0D);
					}
				}
				ctx.get().setPacketHandled(true);
			}
		}
	}
}
