package com.solrilio.minsthing.kingdomofoverworld;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

/**
 * Melee minion summoned by EntityJinn, eight at a time, already aimed at the Jinn's target. A
 * sword minion carries an iron sword; a head minion fights bare-handed.
 */
public class EntityJinnMinion extends MonsterEntity
{
	/**
	 * Set by the Jinn after construction and before the minion joins the world; not saved.
	 */
	public boolean isHead;

	public EntityJinnMinion(EntityType<? extends MonsterEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	protected void func_184651_r()
	{
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.3D)
				.func_233815_a_(Attributes.field_233823_f_, 4.0D);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// The sword is handed out here rather than in the constructor, because isHead is only
		// known once the Jinn has set it. The held item is synced, so the renderer shows it.
		if(!this.field_70170_p.field_72995_K && !this.isHead && this.func_184614_ca().func_190926_b())
		{
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
		}
	}
}
