// Stand-in for the game (Minecraft 1.16.5 / Forge): a bow.
package net.minecraft.item;

import net.minecraft.entity.projectile.AbstractArrowEntity;

public class BowItem extends ShootableItem
{
    public BowItem(Item.Properties properties)
    {
        super(properties);
    }

    /** The arrow speed factor after drawing for the given ticks: full (1) after 20 ticks. */
    public static float func_185059_b(int charge)
    {
        float f = (float) charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    /** Forge: lets a bow change the arrow it shoots; a plain bow keeps it. */
    public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) { return arrow; }
}
