// Stand-in for the game (Minecraft 1.16.5 / Forge): the thin-limbed humanoid model of skeletons.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.MobEntity;

public class SkeletonModel<T extends MobEntity> extends BipedModel<T>
{
    public SkeletonModel()
    {
        this(0.0F, false);
    }

    /** An armour model keeps full-width limbs to fit over the thin ones. */
    public SkeletonModel(float modelSize, boolean isArmor)
    {
        super(modelSize, isArmor ? 4.0F : 2.0F, 12.0F);
    }
}
