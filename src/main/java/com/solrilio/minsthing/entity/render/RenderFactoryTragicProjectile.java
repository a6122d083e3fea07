/*
 * Builds renderers that show any entity as a flat item sprite. Each factory holds one item and one
 * scale and produces an anonymous EntityRenderer. That renderer makes a stack of the item, scales
 * the pose, turns it to face the camera, draws the stack in its ground transform, and then lets
 * the base renderer draw its extras outside the scaled pose.
 */
package com.solrilio.minsthing.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Makes renderers that draw a projectile as the given item, facing the camera, scaled by scale.
 * For projectiles that do not name their own item.
 */
public class RenderFactoryTragicProjectile implements IRenderFactory<Entity>
{
	/**
	 * The item whose sprite stands for the projectile. It is fixed per factory, so every entity
	 * drawn by it looks the same.
	 */
	private final Item item;
	/**
	 * A uniform factor applied on all three axes. For example, 0.5 draws the sprite at half its
	 * ground size.
	 */
	private final float scale;

	public RenderFactoryTragicProjectile(Item item, float scale)
	{
		this.item = item;
		this.scale = scale;
	}

	@Override
	public EntityRenderer<? super Entity> createRenderFor(EntityRendererManager manager)
	{
		return new EntityRenderer<Entity>(manager)
		{
			// Built once per renderer and reused each frame.
			private final ItemStack stack = new ItemStack(item);

			@Override
			public void func_225623_a_(Entity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
			{
				matrixStackIn.func_227860_a_();
				// Scaling comes before the rotations, so it applies in the entity's own frame and
				// does not change the facing.
				matrixStackIn.func_227862_a_(scale, scale, scale);
				// Takes on the camera's orientation, so the flat sprite always faces the viewer.
				matrixStackIn.func_227863_a_(this.field_76990_c.func_229098_b_());
				// A half turn about the vertical axis shows the sprite's front rather than its
				// back after the camera rotation.
				matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));
				Minecraft.func_71410_x().func_175599_af().func_229110_a_(this.stack, ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
				matrixStackIn.func_227865_b_();
				// Called after the pop, so anything the base renderer draws, such as a name tag,
				// is neither scaled nor rotated.
				super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
			}

			/**
			 * Item sprites live in the block atlas.
			 */
			@Override
			public ResourceLocation func_110775_a(Entity entity)
			{
				return new ResourceLocation("textures/atlas/blocks.png");
			}
		};
	}
}
