// Stand-in for the game (Minecraft 1.16.5 / Forge): a renderer that draws with a model, as its layers see it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>>
{
    /** The model drawn with. */
    M func_217764_d();
}
