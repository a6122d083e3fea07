// Stand-in for the game (Minecraft 1.16.5 / Forge): the width and height of an entity.
package net.minecraft.entity;

public class EntitySize
{
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed)
    {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    public static EntitySize func_220314_b(float width, float height) { return new EntitySize(width, height, false); }

    /** A fixed size does not scale. */
    public EntitySize func_220312_a(float widthFactor, float heightFactor)
    {
        return field_220317_c || (widthFactor == 1.0F && heightFactor == 1.0F) ? this : func_220314_b(field_220315_a * widthFactor, field_220316_b * heightFactor);
    }
}
