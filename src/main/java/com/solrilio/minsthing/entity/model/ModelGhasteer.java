/*
 * Builds a robed figure for EntityGhasteer whose box growth, vertical offset and texture size come
 * from the caller. The pose method reads the entity's arm pose and stores it in casting. The draw
 * method then renders either the two loose arms or the folded arm box, never both. Because this
 * flag is shared, the pose call must run before the draw, or the draw uses whatever value the last
 * pose call left. The raised-arm angles are written every frame, whether or not those arms will be
 * drawn.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.entity.EntityGhasteer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A robed caster. Its arms are folded (one crossed box) unless getArmPose() says SPELLCASTING;
 * then the two loose arms are drawn raised, swaying with the age.
 */
public class ModelGhasteer extends EntityModel<EntityGhasteer>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer arms;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;
	/**
	 * Written only by the pose method and read only by the draw method. It starts false, so the
	 * folded arms are drawn until a pose call says otherwise.
	 */
	private boolean casting;

	/**
	 * modelSize grows every box by that much on each side, yOffset lowers every part, and the last
	 * two are the texture size.
	 */
	public ModelGhasteer(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn)
	{
		// The texture offsets below must fit within the size passed in. For example, the loose
		// arms at offset 40,46 with a 4x12x4 box cover a region 16 wide and 16 tall, so the
		// texture must be at least 56 by 62.
		this.field_78090_t = textureWidthIn;
		this.field_78089_u = textureHeightIn;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, modelSize);
		this.head.func_78793_a(0.0F, yOffset, 0.0F);
		this.body = new ModelRenderer(this, 16, 20);
		this.body.func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, modelSize);
		this.body.func_78793_a(0.0F, yOffset, 0.0F);
		// The folded arms sit 3 below the head pivot and 1 forward. Their -0.75 radian tilt is set
		// only here and is never changed by the pose method.
		this.arms = new ModelRenderer(this, 40, 38);
		this.arms.func_228301_a_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, modelSize);
		this.arms.func_78793_a(0.0F, 3.0F + yOffset, -1.0F);
		this.arms.field_78795_f = -0.75F;
		this.rightArm = new ModelRenderer(this, 40, 46);
		this.rightArm.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
		this.rightArm.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
		this.leftArm = new ModelRenderer(this, 40, 46);
		this.leftArm.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
		this.leftArm.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
		this.rightLeg = new ModelRenderer(this, 0, 22);
		this.rightLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
		this.rightLeg.func_78793_a(-2.0F, 12.0F + yOffset, 0.0F);
		this.leftLeg = new ModelRenderer(this, 0, 22);
		this.leftLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSize);
		this.leftLeg.func_78793_a(2.0F, 12.0F + yOffset, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		if(this.casting)
		{
			this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		else
		{
			this.arms.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
	}

	@Override
	public void func_225597_a_(EntityGhasteer entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// The left leg is offset by π, so the legs swing in opposite phase. Each peaks at 0.7
		// radian when limbSwingAmount is 1.
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
		// Any pose other than SPELLCASTING, including a null result, counts as not casting.
		this.casting = entityIn.getArmPose() == EntityGhasteer.GhasteerArmPose.SPELLCASTING;
		// Both arms up above the head and spread, swaying a quarter radian with the age.
		float sway = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
		// These angles are set whatever casting is. At ageInTicks 0 the sway is 0.25, giving -2.25
		// on the right arm and -2.75 on the left.
		this.rightArm.field_78795_f = -2.5F + sway;
		this.leftArm.field_78795_f = -2.5F - sway;
		// The rolls are constant, so only the pitch of the raised arms changes over time.
		this.rightArm.field_78808_h = 0.6F;
		this.leftArm.field_78808_h = -0.6F;
	}
}
