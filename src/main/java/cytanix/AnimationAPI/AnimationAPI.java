/*
 * Sets up a network channel named "animapi" during common setup, picks a side-specific proxy, and
 * offers server-side helpers that send animation packets to players near an entity or to every
 * player on the server. The packet types are registered on `wrapper` in init. The send helpers
 * that use `wrapper` therefore need init to have run first. The two animation senders return early
 * on the effective client, so packets only leave the logical server.
 */
package cytanix.AnimationAPI;

import com.solrilio.minsthing.Main;
import com.solrilio.minsthing.chocolatequest.packets.PacketEntityAnimation;

import java.io.Serializable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.thread.EffectiveSide;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

import cytanix.AnimationAPI.client.ClientProxy;
import cytanix.AnimationAPI.packet.PacketAnim;

public class AnimationAPI
{
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Stays null until init builds the channel, so any send through it before then fails.
     */
    public static SimpleChannel wrapper;
	
    /**
     * DistExecutor builds a ClientProxy on the physical client and a CommonProxy on a dedicated
     * server, when this class is first loaded. The intersection cast makes each lambda
     * serializable as well as a SafeSupplier.
     */
    @SuppressWarnings("unchecked")
    public static CommonProxy proxy = (CommonProxy) DistExecutor.safeRunForDist(
            () -> (DistExecutor.SafeSupplier & Serializable)ClientProxy::new,
            () -> (DistExecutor.SafeSupplier & Serializable)CommonProxy::new);

    public static void init(FMLCommonSetupEvent event)
    {
    	proxy.InitializeAndRegisterHandlers();
        proxy.preInit();
        
        // Both sides report "1", and each of the two equals predicates accepts a peer only when it
        // also reports "1".
        wrapper = NetworkRegistry.newSimpleChannel(new ResourceLocation("animapi"), () -> PROTOCOL_VERSION,
				PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
        // IDs follow registration order, so PacketAnim gets 0 and PacketEntityAnimation gets 1.
        // Reordering these calls changes the IDs on the wire, so client and server must register
        // in the same order.
        int packetID = 0;
        wrapper.registerMessage(packetID++, PacketAnim.class, PacketAnim::write,
        PacketAnim::read, PacketAnim.Handler::onMessage);
		wrapper.registerMessage(packetID++, PacketEntityAnimation.class, PacketEntityAnimation::write,
		PacketEntityAnimation::read, PacketEntityAnimation.Handler::onMessage);
        
    }

    public static void postInit(FMLLoadCompleteEvent event)
    {
    }
    
	public static boolean isEffectiveClient() {
		return EffectiveSide.get().isClient();
	}
	
	public static void sendCQAnimPacket(Entity entity, byte animID) {
		if (isEffectiveClient()) return;
		sendToAllAround(entity, new PacketAnim(animID, entity.func_145782_y()));
	}

	/**
	 * Unlike sendCQAnimPacket, this stores the ID on the entity before sending and reaches every
	 * player rather than only nearby ones. The byte cast keeps the low 8 bits, so 300 is sent as
	 * 44.
	 */
	public static void sendAnimPacket(IAnimatedEntity entity, int animID) {
		if (isEffectiveClient()) return;
		entity.setAnimID(animID);
		sendToAll(new PacketAnim((byte)animID, ((Entity) entity).func_145782_y()));
	}
	
	public static <MSG> void sendToAllAroundAttackToXYZ(Entity entity, MSG message) {
		PacketDistributor.TargetPoint targetPoint = new PacketDistributor.TargetPoint(
				entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 64, entity.field_70170_p.func_234923_W_()
		);
		Main.wrapper.send(PacketDistributor.NEAR.with(() -> targetPoint), message);
	}

	public static <MSG> void sendToAllAround(Entity entity, MSG message) {
		// The target is a 64-block radius around the entity's three coordinates, limited to the
		// world key passed as the last argument.
		PacketDistributor.TargetPoint targetPoint = new PacketDistributor.TargetPoint(
				entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 64, entity.field_70170_p.func_234923_W_()
		);
		wrapper.send(PacketDistributor.NEAR.with(() -> targetPoint), message);
	}

	public static <MSG> void sendToAll(MSG message) {
		// Sends directly to each player's connection one at a time, instead of using a
		// PacketDistributor target.
		for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) {
			wrapper.sendTo(message, player.field_71135_a.field_147371_a, NetworkDirection.PLAY_TO_CLIENT);
		}
	}
	
	public static final String[] fTimer = new String[]{"field_71428_T", "S", "timer"};

}
