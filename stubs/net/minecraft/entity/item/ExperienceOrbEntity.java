// Stand-in for the game (Minecraft 1.16.5 / Forge): an experience orb (inert here: nothing collects it).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity
{
    public int field_70530_e;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world)
    {
        super(type, world);
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int value)
    {
        this(EntityType.EXPERIENCE_ORB, world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    /** The size of the next orb to split off the amount: the largest power of two not above it. */
    public static int func_70527_a(int amount) { return amount <= 1 ? 1 : Integer.highestOneBit(amount); }

    @Override
    protected boolean func_225502_at_() { return false; }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) { field_70530_e = compound.func_74765_d("Value"); }

    @Override
    protected void func_213281_b(CompoundNBT compound) { compound.func_74777_a("Value", (short) field_70530_e); }

    @Override
    public IPacket<?> func_213297_N() { return new IPacket<Object>() {}; }
}
