// Stand-in for the game (Minecraft 1.16.5 / Forge): three stacked blocks of snow with stick arms.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SnowManModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer bottom;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    public SnowManModel()
    {
        this.field_78089_u = 64;
        head = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 0.0F, 4.0F, 0.0F);
        body = part(0, 16, -5.0F, -10.0F, -5.0F, 10, 10, 10, 0.0F, 0.0F, 14.0F, 0.0F);
        bottom = part(0, 36, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, 0.0F, 24.0F, 0.0F);
        rightArm = part(32, 0, -11.0F, -1.0F, -1.0F, 12, 2, 2, 0.0F, -5.0F, 7.0F, 0.0F);
        leftArm = part(32, 0, -1.0F, -1.0F, -1.0F, 12, 2, 2, 0.0F, 5.0F, 7.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> getParts()
    {
        return Arrays.asList(head, body, bottom, rightArm, leftArm);
    }

    /** The head looks around; the upper body turns with it a little. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        head.field_78796_g = (float) Math.toRadians(netHeadYaw);
        head.field_78795_f = (float) Math.toRadians(headPitch);
        body.field_78796_g = head.field_78796_g * 0.25F;
        // Unlike the game's model, the arm pivots stay put as the body turns, and the left arm
        // gets no extra half turn.
        rightArm.field_78796_g = body.field_78796_g;
        leftArm.field_78796_g = body.field_78796_g;
    }
}
