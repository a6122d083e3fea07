// Stand-in for the game (Minecraft 1.16.5 / Forge): the data of a gateway block (the flat world places none).
package net.minecraft.tileentity;

import net.minecraft.entity.Entity;

public class EndGatewayTileEntity extends TileEntity
{
    /** Whether the gateway would take the entity: any entity still in its world. */
    public static boolean func_242690_a(Entity entity) { return !entity.field_70128_L; }

    /** Sends the entity to the gateway's exit; the flat world has no exit, so it stays. */
    public void func_195496_a(Entity entity)
    {
    }
}
