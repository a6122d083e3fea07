/*
 * One renderer draws the fake entity in one of eight looks chosen by getFakeVariant: the mod's
 * shambler, walker and carrier models or the vanilla creeper, spider, enderman, squid and snow
 * golem ones. Each render call first points field_77045_g and the fur layer at what the variant
 * needs and only then lets super draw, so these fields are rewritten per entity and that order of
 * steps matters. func_110775_a maps the same variant number to a texture and also accepts 100 to
 * 107 as aliases for 0 to 7.
 */
package com.solrilio.minsthing.entity.render;

import com.solrilio.minsthing.entity.model.ModelCarrier;
import com.solrilio.minsthing.entity.model.ModelShambleFake;
import com.solrilio.minsthing.entity.model.ModelWalkerFake;
import com.solrilio.minsthing.entity.model.ModelWalkerFurFake;
import com.solrilio.minsthing.sheeprebellion.SoD.entity.EntityShambleFake;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.client.renderer.entity.model.EndermanModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.SnowManModel;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.client.renderer.entity.model.SquidModel;
import net.minecraft.util.ResourceLocation;

public class RenderEntityShambleFake extends MobRenderer<EntityShambleFake, EntityModel<EntityShambleFake>> 
{
	/**
	 * One model instance per look, each built once in the constructor; render points field_77045_g
	 * at one of them per call.
	 */
	private ModelShambleFake shamble;
	private ModelWalkerFake walker;
	private ModelWalkerFurFake walkerFur;
	private ModelCarrier carrier;
	/**
	 * Its parent renderer is a separate RenderEntityWalkerFake rather than this one, and it wraps
	 * the walkerFur model.
	 */
	private LayerWalkerFurFake walkerFurLayer;
	private CreeperModel<EntityShambleFake> creeper;
	private SpiderModel<EntityShambleFake> spider;
	private EndermanModel<EntityShambleFake> enderman;
	private SquidModel<EntityShambleFake> squid;
	private SnowManModel<EntityShambleFake> snowMan;
	private static ResourceLocation TEXTURES = new ResourceLocation("minsthing:textures/entity/shambler.png");
	private static ResourceLocation TEXTURES_WALKER = new ResourceLocation("minsthing:textures/entity/walker.png");
	private static ResourceLocation TEXTURES_CARRIER = new ResourceLocation("minsthing:textures/entity/carrier.png");
	private static ResourceLocation CREEPER_TEXTURES = new ResourceLocation("textures/entity/creeper/creeper.png");
	private static ResourceLocation SPIDER_TEXTURES = new ResourceLocation("textures/entity/spider/spider.png");
	private static ResourceLocation ENDERMAN_TEXTURES = new ResourceLocation("textures/entity/enderman/enderman.png");
	private static ResourceLocation SQUID_TEXTURES = new ResourceLocation("textures/entity/squid.png");
	private static ResourceLocation SNOW_MAN_TEXTURES = new ResourceLocation("textures/entity/snow_golem.png");
	
	public RenderEntityShambleFake(EntityRendererManager renderManagerIn) 
	{
		// The ModelShambleFake handed to super is a separate instance from the one kept in the
		// shamble field.
		super(renderManagerIn, new ModelShambleFake(), 1);
		this.shamble = new ModelShambleFake();
		this.walker = new ModelWalkerFake();
		this.walkerFur = new ModelWalkerFurFake();
		this.carrier = new ModelCarrier();
		this.walkerFurLayer = new LayerWalkerFurFake(new RenderEntityWalkerFake(renderManagerIn), walkerFur);
		this.creeper = new CreeperModel();
		this.spider = new SpiderModel();
		this.enderman = new EndermanModel(0F);
		this.squid = new SquidModel();
		this.snowMan = new SnowManModel();
	}
	
	@Override
	public void func_225623_a_(EntityShambleFake entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
	{
		// Only variants below 100 are drawn here; for 100 and up super is never called.
		if(entityIn.getFakeVariant() < 100)
		{
			switch (entityIn.getFakeVariant() - 100)
			{
			case 0:
				this.field_77045_g = shamble;
				break;
			case 1:
				this.field_77045_g = walker;
				break;
			case 2:
				this.field_77045_g = carrier;
				break;
			case 3:
				this.field_77045_g = creeper;
				break;
			case 4:
				this.field_77045_g = spider;
				break;
			case 5:
				this.field_77045_g = enderman;
				break;
			case 6:
				this.field_77045_g = squid;
				break;
			case 7:
				this.field_77045_g = snowMan;
				break;
			}
			// Picks the model for 0 to 7; any other value below 100 leaves field_77045_g as it was
			// set for the previous entity drawn.
			switch (entityIn.getFakeVariant())
			{
			case 0:
				this.field_77045_g = shamble;
				break;
			case 1:
				this.field_77045_g = walker;
				break;
			case 2:
				this.field_77045_g = carrier;
				break;
			case 3:
				this.field_77045_g = creeper;
				break;
			case 4:
				this.field_77045_g = spider;
				break;
			case 5:
				this.field_77045_g = enderman;
				break;
			case 6:
				this.field_77045_g = squid;
				break;
			case 7:
				this.field_77045_g = snowMan;
				break;
			}
			// Variant 1 also gets the fur layer, built once from the separate walkerFur model.
			this.field_177097_h.remove(this.walkerFurLayer);
			// Removing before this check keeps at most one copy in the layer list and stops an
			// earlier variant 1 call from leaving the fur on for other variants.
			if(entityIn.getFakeVariant() == 1)
			{
				this.func_177094_a(this.walkerFurLayer);
			}
			// The model and layers must already be set when this runs, since it draws with them.
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}
	}

	@Override
	public ResourceLocation func_110775_a(EntityShambleFake entity) 
	{
		// Variants 0 to 7 map straight to textures; anything else is retried minus 100, so 103
		// gives the creeper texture and 250 falls back to the shambler texture.
		switch (entity.getFakeVariant())
		{
		case 0:
			return TEXTURES;
		case 1:
			return TEXTURES_WALKER;
		case 2:
			return TEXTURES_CARRIER;
		case 3:
			return CREEPER_TEXTURES;
		case 4:
			return SPIDER_TEXTURES;
		case 5:
			return ENDERMAN_TEXTURES;
		case 6:
			return SQUID_TEXTURES;
		case 7:
			return SNOW_MAN_TEXTURES;
		default:
			switch (entity.getFakeVariant() - 100)
			{
			case 0:
				return TEXTURES;
			case 1:
				return TEXTURES_WALKER;
			case 2:
				return TEXTURES_CARRIER;
			case 3:
				return CREEPER_TEXTURES;
			case 4:
				return SPIDER_TEXTURES;
			case 5:
				return ENDERMAN_TEXTURES;
			case 6:
				return SQUID_TEXTURES;
			case 7:
				return SNOW_MAN_TEXTURES;
			default:
				return TEXTURES;
			}
		}
	}
}
