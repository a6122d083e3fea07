// Stand-in for the game (Minecraft 1.16.5 / Forge): where mods name the renderer of their entity types.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry
{
    /** Makes the type's renderer with the factory at once and hands it to the client's renderer manager. */
    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory)
    {
        EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
        manager.register(type, factory.createRenderFor(manager));
    }
}
