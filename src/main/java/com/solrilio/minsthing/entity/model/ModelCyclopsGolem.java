/*
 * Builds a six-part golem for EntityCyclopsGolem on a 128x128 texture and poses it from its walk
 * and two entity timers. The pose method first sets a walking swing on all four limbs. The attack
 * timer, or failing that the rose timer, then overwrites arm angles, so the order of these
 * assignments decides which pose wins. The draw method renders each part on its own, with no
 * parent links.
 */
package com.solrilio.minsthing.entity.model;

import com.solrilio.minsthing.kingdomofoverworld.EntityCyclopsGolem;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * A golem 72 pixels (4.5 blocks) tall with long arms. Both arms swing up over the attack timer,
 * and the right arm is held out while the golem holds its rose.
 */
public class ModelCyclopsGolem extends EntityModel<EntityCyclopsGolem>
{
	ModelRenderer head;
	ModelRenderer body;
	ModelRenderer rightArm;
	ModelRenderer leftArm;
	ModelRenderer rightLeg;
	ModelRenderer leftLeg;

	/**
	 * The feet stand at y 24 and the head top is at y -48. The arms pivot at the shoulders, y -30,
	 * and their boxes run from y -32 down to 8, which is below the hips at 0.
	 */
	public ModelCyclopsGolem()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 128;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_228300_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F);
		this.head.func_78793_a(0.0F, -32.0F, 0.0F);
		this.body = new ModelRenderer(this, 0, 32);
		this.body.func_228300_a_(-12.0F, -32.0F, -8.0F, 24.0F, 32.0F, 16.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 80, 32);
		this.rightArm.func_228300_a_(-6.0F, -2.0F, -4.0F, 6.0F, 40.0F, 8.0F);
		this.rightArm.func_78793_a(-12.0F, -30.0F, 0.0F);
		this.leftArm = new ModelRenderer(this, 80, 32);
		this.leftArm.func_228300_a_(0.0F, -2.0F, -4.0F, 6.0F, 40.0F, 8.0F);
		this.leftArm.func_78793_a(12.0F, -30.0F, 0.0F);
		this.rightLeg = new ModelRenderer(this, 0, 80);
		this.rightLeg.func_228300_a_(-4.0F, 0.0F, -4.0F, 8.0F, 24.0F, 8.0F);
		this.rightLeg.func_78793_a(-6.0F, 0.0F, 0.0F);
		this.leftLeg = new ModelRenderer(this, 0, 80);
		this.leftLeg.func_228300_a_(-4.0F, 0.0F, -4.0F, 8.0F, 24.0F, 8.0F);
		this.leftLeg.func_78793_a(6.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
	{
		this.head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftArm.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.rightLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		this.leftLeg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	@Override
	public void func_225597_a_(EntityCyclopsGolem entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		// Yaw and pitch are converted from degrees to radians, so a pitch of 45 degrees becomes
		// about 0.785.
		this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		// This swing has no 1.4 factor, so at limbSwingAmount 1 each limb peaks at 1 radian. Each
		// arm moves opposite to the leg on its own side.
		float swing = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		this.rightLeg.field_78795_f = swing;
		this.leftLeg.field_78795_f = -swing;
		this.rightArm.field_78795_f = -swing;
		this.leftArm.field_78795_f = swing;
		// An attack overrides the walking swing on both arms. It also wins over the rose, which is
		// only checked when the timer is 0 or below. For example, timer 5 gives -2.0 × 5 / 10 =
		// -1.0 radian on each arm.
		if(entityIn.getAttackTimer() > 0)
		{
			// Thrown up to -2.0 when the hit starts (timer 10) and brought down as it runs out.
			this.rightArm.field_78795_f = this.leftArm.field_78795_f = -2.0F * entityIn.getAttackTimer() / 10.0F;
		}
		else if(entityIn.getHoldRoseTick() > 0)
		{
			// Only the right arm is fixed here. The left arm keeps the walking swing set above.
			this.rightArm.field_78795_f = -0.8F;
		}
	}
}
