// Stand-in for the game (Minecraft 1.16.5 / Forge): the shears.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.IForgeShearable;

/** Used on a mob that shears can cut (Forge's IForgeShearable): cuts it, drops what it gives and wears by one. */
public class ShearsItem extends Item
{
    public ShearsItem(Item.Properties properties)
    {
        super(properties);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand)
    {
        if (target.field_70170_p.field_72995_K || !(target instanceof IForgeShearable)) return ActionResultType.PASS;
        IForgeShearable shearable = (IForgeShearable) target;
        BlockPos pos = target.func_233580_cy_();
        if (shearable.isShearable(stack, target.field_70170_p, pos))
        {
            for (ItemStack drop : shearable.onSheared(player, stack, target.field_70170_p, pos, 0))
                target.field_70170_p.func_217376_c(new ItemEntity(target.field_70170_p, target.func_226277_ct_(), target.func_226278_cu_() + 1.0D, target.func_226281_cx_(), drop));
            // the break animation is the client's; the stand-in draws none
            stack.func_222118_a(1, player, user -> {});
        }
        return ActionResultType.SUCCESS;
    }
}
