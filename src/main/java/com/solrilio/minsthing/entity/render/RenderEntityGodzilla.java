/*
 * Draws Godzilla as a mob scaled 2.5 times and picks its texture from its breathing state plus
 * four range flags read from EntityGodzilla. The flags are reached through the class name, so they
 * are static and one set of values applies to every Godzilla at once.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelGodzilla;
import com.solrilio.minsthing.godzilla.mobgodzilla.EntityGodzilla;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityGodzilla extends MobRenderer<EntityGodzilla, EntityModel<EntityGodzilla>> {
	private static final ResourceLocation TEXTURES = new ResourceLocation("minsthing",
			"textures/entity/godzilla.png");
	private static final ResourceLocation TEXTURES_SHORT = new ResourceLocation("minsthing",
			"textures/entity/godzilla_beam_short.png");
	private static final ResourceLocation TEXTURES_MEDIUM = new ResourceLocation("minsthing",
			"textures/entity/godzilla_beam_medium.png");
	private static final ResourceLocation TEXTURES_LONG = new ResourceLocation("minsthing",
			"textures/entity/godzilla_beam_long.png");
	private static final ResourceLocation TEXTURES_FLYING = new ResourceLocation("minsthing",
			"textures/entity/godzilla_beam_flying.png");

	public RenderEntityGodzilla(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new ModelGodzilla(), 0.3F);
	}

	@Override
	protected void func_225620_a_(EntityGodzilla entitylivingbaseIn, MatrixStack matrixStackIn,
			float partialTickTime) {
		// Sets the scale without calling super, so this 2.5 is the only size change made here.
		matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
	}

	@Override
	public ResourceLocation func_110775_a(EntityGodzilla entity) {
		// The flags are tested in the order close, medium, far, flying, and the first true one
		// wins. With medium and far both true while breathing, the result is TEXTURES_MEDIUM. With
		// no flag true, a breathing Godzilla gets the short beam.
		if (EntityGodzilla.isOpponentClose) {
			// A beam texture is used only while isBreathing is true; otherwise every branch
			// returns the plain texture.
			return entity.isBreathing() ? TEXTURES_SHORT : TEXTURES;
		}
		if (EntityGodzilla.isOpponentMedium) {
			return entity.isBreathing() ? TEXTURES_MEDIUM : TEXTURES;
		}
		if (EntityGodzilla.isOpponentFar) {
			return entity.isBreathing() ? TEXTURES_LONG : TEXTURES;
		}
		if (EntityGodzilla.isOpponentFlying) {
			return entity.isBreathing() ? TEXTURES_FLYING : TEXTURES;
		}

		else
			return entity.isBreathing() ? TEXTURES_SHORT : TEXTURES;
	}
}
