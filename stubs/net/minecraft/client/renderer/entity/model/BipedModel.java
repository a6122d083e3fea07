// Stand-in for the game (Minecraft 1.16.5 / Forge): a humanoid model (head, body, two arms, two legs).
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends SegmentedModel<T>
{
    public final ModelRenderer head;
    public final ModelRenderer body;
    public final ModelRenderer rightArm;
    public final ModelRenderer leftArm;
    public final ModelRenderer rightLeg;
    public final ModelRenderer leftLeg;

    /** Grown by modelSize on every side (armour models use 0.5 and 1.0). */
    public BipedModel(float modelSize)
    {
        this(modelSize, 4.0F, 12.0F);
    }

    /** Limbs of the given width and length; a longer limb lifts the body so the feet stay on the ground. */
    protected BipedModel(float modelSize, float limbWidth, float limbLength)
    {
        float top = 12.0F - limbLength;
        float half = limbWidth / 2.0F;
        head = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, top, 0.0F);
        body = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, top, 0.0F);
        rightArm = part(40, 16, -limbWidth + 1.0F, -2.0F, -half, limbWidth, limbLength, limbWidth, modelSize, -5.0F, top + 2.0F, 0.0F);
        leftArm = part(40, 16, -1.0F, -2.0F, -half, limbWidth, limbLength, limbWidth, modelSize, 5.0F, top + 2.0F, 0.0F);
        rightLeg = part(0, 16, -half, 0.0F, -half, limbWidth, limbLength, limbWidth, modelSize, -2.0F, top + 12.0F, 0.0F);
        leftLeg = part(0, 16, -half, 0.0F, -half, limbWidth, limbLength, limbWidth, modelSize, 2.0F, top + 12.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> getParts()
    {
        return Arrays.asList(head, body, rightArm, leftArm, rightLeg, leftLeg);
    }

    /** Head follows the look; arms and legs swing opposite each other with the stride. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        head.field_78796_g = (float) Math.toRadians(netHeadYaw);
        head.field_78795_f = (float) Math.toRadians(headPitch);
        rightArm.field_78795_f = swing(limbSwing, limbSwingAmount, true) * 0.5F;
        leftArm.field_78795_f = swing(limbSwing, limbSwingAmount, false) * 0.5F;
        rightLeg.field_78795_f = swing(limbSwing, limbSwingAmount, false);
        leftLeg.field_78795_f = swing(limbSwing, limbSwingAmount, true);
    }
}
