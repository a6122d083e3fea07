// Stand-in for the game (Minecraft 1.16.5 / Forge): a body with eight tentacles around its base.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class SquidModel<T extends Entity> extends SegmentedModel<T>
{
    private final List<ModelRenderer> parts = new ArrayList<>();
    private final ModelRenderer[] tentacles = new ModelRenderer[8];

    public SquidModel()
    {
        parts.add(part(0, 0, -6.0F, -8.0F, -6.0F, 12, 16, 12, 0.0F, 0.0F, 8.0F, 0.0F));
        for (int i = 0; i < 8; i++)
        {
            double angle = i * Math.PI / 4.0D;
            tentacles[i] = part(48, 0, -1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F, (float) Math.cos(angle) * 5.0F, 15.0F, (float) Math.sin(angle) * 5.0F);
            tentacles[i].field_78796_g = (float) (Math.PI / 2.0D - angle);
            parts.add(tentacles[i]);
        }
    }

    @Override
    public Iterable<ModelRenderer> getParts()
    {
        return parts;
    }

    /** The tentacles sway outward and back with age. */
    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        for (ModelRenderer tentacle : tentacles)
        {
            // The game's squid model sets this angle straight to ageInTicks, which its renderer
            // fills with the squid's tentacle angle; this stub uses a sine wave of age instead.
            tentacle.field_78795_f = 0.3F + (float) Math.sin(ageInTicks * 0.2F) * 0.2F;
        }
    }
}
