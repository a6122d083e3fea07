// Stand-in for the game (Minecraft 1.16.5 / Forge): the tall humanoid model with long thin limbs.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class EndermanModel<T extends LivingEntity> extends BipedModel<T>
{
    public EndermanModel(float modelSize)
    {
        super(modelSize, 2.0F, 30.0F);
    }
}
