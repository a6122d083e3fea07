package cytanix.AnimationAPI.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import cytanix.AnimationAPI.CommonProxy;

/**
 * The physical client's proxy: packet handlers find their entities in the client's world.
 */
public class ClientProxy extends CommonProxy
{
    @Override
    public World getWorldClient()
    {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
