// Stand-in for the game (Minecraft 1.16.5 / Forge): an item lying in the world (it falls and stays; nothing picks it up here).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ItemEntity extends Entity
{
    private ItemStack stack = ItemStack.field_190927_a;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world)
    {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack)
    {
        this(EntityType.ITEM, world);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    /** Falls with drag; sliding slows on the ground; gone after five minutes. */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        double friction = this.func_233570_aj_() ? 0.6D * 0.98D : 0.98D;
        this.func_213317_d(this.func_213322_ci().func_216372_d(friction, 0.98D, friction));
        if (field_70173_aa >= 6000) this.func_70106_y();
    }

    @Override
    protected boolean func_225502_at_() { return false; }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound)
    {
    }

    @Override
    public IPacket<?> func_213297_N() { return new IPacket<Object>() {}; }
}
