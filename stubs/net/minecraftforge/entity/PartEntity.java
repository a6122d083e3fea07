// Stand-in for the game (Minecraft 1.16.5 / Forge): a part of a multi-part entity.
package net.minecraftforge.entity;

import net.minecraft.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity
{
    private final T parent;

    public PartEntity(T parent)
    {
        super(parent.func_200600_R(), parent.field_70170_p);
        this.parent = parent;
    }

    public T getParent() { return parent; }
}
