// Stand-in for the game (Minecraft 1.16.5 / Forge): a stack of items, with its data tag.
package net.minecraft.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item)
    {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count)
    {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public void func_190918_g(int amount) { count -= amount; }

    /** Wears the item by amount; worn out, it breaks (onBroken hears of it) and one is gone. */
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken)
    {
        // Unlike the game, wear here ignores creative mode and the Unbreaking enchantment, and
        // damage lives in a field instead of the stack's Damage tag.
        if (func_190926_b() || item.func_77612_l() <= 0) return;
        damage += amount;
        if (damage < item.func_77612_l()) return;
        onBroken.accept(entity);
        func_190918_g(1);
        damage = 0;
    }

    @Nullable
    public CompoundNBT func_77978_p() { return tag; }

    public CompoundNBT func_196082_o()
    {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    @Override
    public String toString() { return count + " " + func_77973_b(); }
}
