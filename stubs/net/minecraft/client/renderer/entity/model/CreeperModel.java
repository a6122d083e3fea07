// Stand-in for the game (Minecraft 1.16.5 / Forge): a head on a body on four short legs.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class CreeperModel<T extends Entity> extends SegmentedModel<T>
{
    /**
     * Unlike the game's CreeperModel, this stub has no constructor taking a size, so every box
     * here grows by 0.
     */
    private final ModelRenderer head = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, 0.0F, 6.0F, 0.0F);
    private final ModelRenderer body = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, 0.0F, 6.0F, 0.0F);
    private final ModelRenderer[] legs = {
        part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, -2.0F, 18.0F, 4.0F),
        part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, 2.0F, 18.0F, 4.0F),
        part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, -2.0F, 18.0F, -4.0F),
        part(0, 16, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, 2.0F, 18.0F, -4.0F)};

    @Override
    public Iterable<ModelRenderer> getParts()
    {
        return Arrays.asList(head, body, legs[0], legs[1], legs[2], legs[3]);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        head.field_78796_g = (float) Math.toRadians(netHeadYaw);
        head.field_78795_f = (float) Math.toRadians(headPitch);
        for (int i = 0; i < 4; i++)
        {
            legs[i].field_78795_f = swing(limbSwing, limbSwingAmount, i == 1 || i == 2);
        }
    }
}
