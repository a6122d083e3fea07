// Stand-in for the game (Minecraft 1.16.5 / Forge): head, neck and body with four legs on each side.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SpiderModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer head = part(32, 4, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, 0.0F, 15.0F, -3.0F);
    private final List<ModelRenderer> parts = new ArrayList<>(Arrays.asList(head,
        part(0, 0, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, 0.0F, 15.0F, 0.0F),
        part(0, 12, -5.0F, -4.0F, -6.0F, 10, 8, 12, 0.0F, 0.0F, 15.0F, 9.0F)));
    private final ModelRenderer[] legs = new ModelRenderer[8];

    public SpiderModel()
    {
        for (int i = 0; i < 8; i++)
        {
            boolean right = i % 2 == 0;
            legs[i] = part(18, 0, right ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, right ? -4.0F : 4.0F, 15.0F, 2.0F - i / 2);
            parts.add(legs[i]);
        }
    }

    @Override
    public Iterable<ModelRenderer> getParts()
    {
        return parts;
    }

    /** Legs fan out along the body, droop, and step forward and back in alternating pairs. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        head.field_78796_g = (float) Math.toRadians(netHeadYaw);
        head.field_78795_f = (float) Math.toRadians(headPitch);
        for (int i = 0; i < 8; i++)
        {
            float side = i % 2 == 0 ? 1.0F : -1.0F;
            // The game's spider instead gives each leg pair its own fixed Y and Z angles, and adds
            // separate swing and lift terms worked out from limbSwing.
            legs[i].field_78796_g = side * ((i / 2) * 0.4F - 0.6F) + swing(limbSwing, limbSwingAmount, (i / 2) % 2 == 0) * 0.3F;
            legs[i].field_78808_h = side * -0.6F;
        }
    }
}
