// Stand-in for the game (Minecraft 1.16.5 / Forge): a big broad humanoid with long arms.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class IronGolemModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public IronGolemModel()
    {
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        // Unlike the game's model, this head has no nose box and the body no waist box.
        head = part(0, 0, -4.0F, -12.0F, -5.5F, 8, 10, 8, 0.0F, 0.0F, -7.0F, -2.0F);
        body = part(0, 40, -9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F, 0.0F, -7.0F, 0.0F);
        rightArm = part(60, 21, -13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, 0.0F, -7.0F, 0.0F);
        leftArm = part(60, 58, 9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, 0.0F, -7.0F, 0.0F);
        rightLeg = part(37, 0, -3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F, -4.0F, 11.0F, 0.0F);
        leftLeg = part(60, 0, -3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F, 5.0F, 11.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> getParts()
    {
        return Arrays.asList(head, body, rightArm, leftArm, rightLeg, leftLeg);
    }

    /**
     * The game raises the arms to attack and swings limbs by a triangle wave, not a cosine.
     */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        head.field_78796_g = (float) Math.toRadians(netHeadYaw);
        head.field_78795_f = (float) Math.toRadians(headPitch);
        rightLeg.field_78795_f = swing(limbSwing, limbSwingAmount, false) * 0.5F;
        leftLeg.field_78795_f = swing(limbSwing, limbSwingAmount, true) * 0.5F;
        rightArm.field_78795_f = leftLeg.field_78795_f;
        leftArm.field_78795_f = rightLeg.field_78795_f;
    }
}
