/*
 * Serves as the server-side default proxy. Its client-only queries return neutral values: a
 * partial tick of 1.0F, and null for the world and the local player. Entity lookups search every
 * loaded ServerWorld. preInit creates the server particle manager, which AnimationAPI.init
 * triggers before it registers packets.
 */
package cytanix.AnimationAPI;

import com.solrilio.minsthing.arsmagica2.particles.ParticleManagerServer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class CommonProxy
{
    /**
     * Remains null until preInit runs.
     */
    public ParticleManagerServer particleManager;

    public void initTimer()
    {

    }

    public float getPartialTick()
    {
        return 1.0F;
    }

    public World getWorldClient()
    {
        return null;
    }

    public PlayerEntity getLocalPlayer()
    {
        return null;
    }

    public void InitializeAndRegisterHandlers() { }
    
    public Iterable<ServerWorld> getWorldServers()
    {
    	return ServerLifecycleHooks.getCurrentServer().func_212370_w();
    }
    
    /**
     * Worlds are searched in iteration order, and the search stops at the first world that holds
     * the ID. If that entity is not a LivingEntity, it returns null without checking the remaining
     * worlds. It also returns null when no world has the ID.
     */
    public LivingEntity getEntityByID(int entityID)
    {
    	Entity ent = null;
        
    	for (ServerWorld ws : getWorldServers()) {
    		if ((ent = ws.func_73045_a(entityID)) != null) {
    			if (ent instanceof LivingEntity)
    				break;
    			else
    				return null;
    		}
    	}
    	
    	return (LivingEntity)ent;
    }

    public void preInit()
    {
    	particleManager = new ParticleManagerServer();
    }
    
    public void spawnParticle(Entity entity) {
		
	}
}
