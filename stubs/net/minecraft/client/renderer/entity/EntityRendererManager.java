// Stand-in for the game (Minecraft 1.16.5 / Forge): holds the renderer of each entity type and draws entities with them.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraftforge.entity.PartEntity;

public class EntityRendererManager
{
    /** Light of an open-air spot in daylight: sky light 15, block light 0, packed as block << 4 | sky << 20. */
    public static final int DAYLIGHT = 15 << 20;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    /** The host has no camera to turn, so it looks along the default axis. */
    private final Quaternion cameraOrientation = new Quaternion(0.0F, 0.0F, 0.0F, 1.0F);

    public <T extends Entity> void register(EntityType<T> type, EntityRenderer<? super T> renderer)
    {
        renderers.put(type, renderer);
    }

    /** The renderer registered for the entity's type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity)
    {
        return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
    }

    /** The camera's orientation (getCameraOrientation). */
    public Quaternion func_229098_b_()
    {
        return cameraOrientation;
    }

    /**
     * Entry point of the host's "render &lt;n&gt;" command: draws the entity with its registered renderer, at the
     * origin in daylight, and answers the buffer that recorded it (textures in first-use order, every vertex):
     * its toString() is "textures: a, b vertices: N". Answers null when no renderer is registered for the
     * entity's type, and for a part of a multi-part entity (a part shares its parent's type but is never drawn
     * on its own: the parent's renderer draws the whole body). A missing minsthing texture throws
     * IllegalStateException naming it.
     */
    public IRenderTypeBuffer.Recording renderEntity(Entity entity, float partialTicks)
    {
        EntityRenderer<? super Entity> renderer = entity instanceof PartEntity ? null : getRenderer(entity);
        if (renderer == null)
        {
            return null;
        }
        IRenderTypeBuffer.Recording buffer = new IRenderTypeBuffer.Recording();
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
        renderer.func_225623_a_(entity, yaw, partialTicks, new MatrixStack(), buffer, DAYLIGHT);
        return buffer;
    }
}
