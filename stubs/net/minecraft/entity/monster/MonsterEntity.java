// Stand-in for the game (Minecraft 1.16.5 / Forge): a hostile creature.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class MonsterEntity extends CreatureEntity implements IMob
{
    protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world)
    {
        super(type, world);
        this.field_70728_aV = 5;
    }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }

    @Override
    public void func_70636_d()
    {
        this.func_82168_bl();
        super.func_70636_d();
    }

    @Override
    protected boolean isDespawnPeaceful() { return true; }

    /** Bows shoot arrows. */
    @Override
    public ItemStack func_213356_f(ItemStack shootable)
    {
        // Always a plain arrow; the game returns fitting ammo the monster holds, falling back to a
        // plain arrow.
        return shootable.func_77973_b() instanceof ShootableItem ? new ItemStack(Items.ARROW) : ItemStack.field_190927_a;
    }
}
