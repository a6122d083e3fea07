// Stand-in for the game (Minecraft 1.16.5 / Forge): an item that shoots ammunition.
package net.minecraft.item;

public abstract class ShootableItem extends Item
{
    public ShootableItem(Item.Properties properties)
    {
        super(properties);
    }
}
