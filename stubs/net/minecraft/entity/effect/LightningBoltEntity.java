// Stand-in for the game (Minecraft 1.16.5 / Forge): a lightning bolt: for a few ticks it strikes what is near and may set fire.
package net.minecraft.entity.effect;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LightningBoltEntity extends Entity
{
    private int lightningState = 2;
    private boolean effectOnly;
    private final Set<Entity> struck = new HashSet<>();

    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world)
    {
        super(type, world);
        this.field_70158_ak = true;
    }

    /** An effect-only bolt neither burns nor hurts. */
    public void func_233623_a_(boolean value) { effectOnly = value; }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (lightningState == 2)
        {
            field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.ENTITY_LIGHTNING_BOLT_THUNDER, SoundCategory.WEATHER, 10000.0F, 0.8F + field_70146_Z.nextFloat() * 0.2F);
            field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.ENTITY_LIGHTNING_BOLT_IMPACT, SoundCategory.WEATHER, 2.0F, 0.5F + field_70146_Z.nextFloat() * 0.2F);
            if (!field_70170_p.field_72995_K && !effectOnly) this.igniteBlock();
        }
        --lightningState;
        // The bolt goes at its first drop below zero, after one strike; the game's bolt instead
        // flashes again a random number of times, each time setting this state back to 1, before
        // it is removed.
        if (lightningState < 0)
        {
            this.func_70106_y();
            return;
        }
        if (!field_70170_p.field_72995_K && !effectOnly && field_70170_p instanceof ServerWorld)
        {
            for (Entity entity : field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D).func_72321_a(0.0D, 3.0D, 0.0D)))
            {
                if (entity.func_70089_S() && struck.add(entity)) entity.func_241841_a((ServerWorld) field_70170_p, this);
            }
        }
    }

    /** Fire where the bolt lands, when fire may spread and the world is not easy or peaceful. */
    private void igniteBlock()
    {
        if (!field_70170_p.func_82736_K().func_223586_b(GameRules.field_223598_a)) return;
        Difficulty difficulty = field_70170_p.func_175659_aa();
        if (difficulty != Difficulty.NORMAL && difficulty != Difficulty.HARD) return;
        BlockPos pos = this.func_233580_cy_();
        BlockState fire = AbstractFireBlock.func_235326_a_(field_70170_p, pos);
        // This lights at most this one fire; the game's bolt also tries up to four more at random
        // spots next to it.
        if (field_70170_p.func_180495_p(pos).isAir(field_70170_p, pos) && fire.func_196955_c(field_70170_p, pos)) field_70170_p.func_175656_a(pos, fire);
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
