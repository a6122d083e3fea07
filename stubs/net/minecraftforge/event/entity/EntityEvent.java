// Stand-in for the game (Minecraft 1.16.5 / Forge): Forge-bus events about an entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.Pose;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event
{
    private final Entity entity;

    public EntityEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }

    /** Fired when an entity's size is worked out (in its constructor and on recalculateSize); listeners may change it. */
    public static class Size extends EntityEvent
    {
        private EntitySize newSize;
        private float newEyeHeight;

        public Size(Entity entity, Pose pose, EntitySize oldSize, EntitySize newSize, float oldEyeHeight, float newEyeHeight)
        {
            super(entity);
            this.newSize = newSize;
            this.newEyeHeight = newEyeHeight;
        }

        public EntitySize getNewSize() { return newSize; }

        public float getNewEyeHeight() { return newEyeHeight; }

        public void setNewEyeHeight(float newEyeHeight) { this.newEyeHeight = newEyeHeight; }

        /** With updateEyeHeight, the eye height follows the new size (0.85 of its height, an entity's default). */
        public void setNewSize(EntitySize size, boolean updateEyeHeight)
        {
            this.newSize = size;
            if (updateEyeHeight) this.newEyeHeight = size.field_220316_b * 0.85F;
        }
    }
}
