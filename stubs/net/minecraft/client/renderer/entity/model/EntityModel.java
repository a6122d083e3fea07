// Stand-in for the game (Minecraft 1.16.5 / Forge): a model posed from an entity each frame.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model
{
    protected EntityModel()
    {
        super(RenderType::entityCutoutNoCull);
    }

    /** Sets the pose from the entity (setRotationAngles). */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** Pose work that needs the partial tick (setLivingAnimations); nothing by default. */
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}

    /** Copies the shared pose state to the other model (copyModelAttributesTo). */
    public void func_217111_a(EntityModel<T> other) {}
}
