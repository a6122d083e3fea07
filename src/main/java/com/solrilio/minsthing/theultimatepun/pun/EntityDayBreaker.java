/*
 * A stationary boss whose phase, kept in entitystate, follows falling values of func_110143_aJ,
 * with all per-tick behaviour in func_70636_d. Each tick it returns to the position recorded on
 * its first tick and updates the phase. It then scans players in a wide box and pulls, pushes or
 * affects them by distance band. Matching blocks at its base build up charge, and at 20 a burst
 * rewrites large boxes of blocks. Phase 3 can start a wandering quake, and phase 5 rarely spawns
 * an EntityBlackHole.
 */
package com.solrilio.minsthing.theultimatepun.pun;

import com.solrilio.minsthing.entity.ModEntityType;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class EntityDayBreaker extends MonsterEntity implements IRangedAttackMob 
{
    /**
     * Rises by one per matching block, per player within 30 blocks, per tick, so two such blocks
     * and one near player reach 20 in 10 ticks; it is reset to 0 right after the burst.
     */
    int charge;
    /**
     * Anchor position; Xs doubles as the flag, so while it is 0 the next tick records the current
     * position.
     */
    double Xs, Ys, Zs;
    /**
     * This boss's phase, 0 to 5; each EntityDayBreaker keeps its own.
     */
    public int entitystate = 0;
    /**
     * Only started and cleared in the phase 3 branch, but players within 50 blocks are hit
     * whenever it is true.
     */
    boolean quake;
    /**
     * Ticks elapsed in the current quake; 0 makes the next quake step pick a new origin and
     * direction, and the end of a quake sets -1 so the increment after the step loop brings it
     * back to 0.
     */
    int counterq;
    /**
     * Quake state: X, Y, Z is the crack origin, dX and dZ the per-axis direction, rX and rZ the
     * crack head that wanders from the origin.
     */
    int X, Y, Z, dX, dZ, rZ, rX;

    public EntityDayBreaker(EntityType<? extends MonsterEntity > type, World worldIn) 
    {
        super(type, worldIn);

        entitystate = 0;
        charge = 0;
        Xs = 0;
        quake = false;
        counterq = 0;
        X = MathHelper.func_76128_c(this.func_226277_ct_());
        Y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
        Z = MathHelper.func_76128_c(this.func_226281_cx_());
        // nextInt(2) - 1 gives only -1 or 0 here; a starting quake overwrites these with
        // nextInt(3) - 1, which also allows 1.
        dX = this.field_70146_Z.nextInt(2) - 1;
        dZ = this.field_70146_Z.nextInt(2) - 1;
        rZ = Z;
        rX = X;
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.func_70606_j(this.func_110138_aP());
        this.func_195064_c(new EffectInstance(Effects.field_76428_l, 20000, 0));
        this.field_70728_aV = 10000;
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	    this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
    {
        // The 10000 given to field_233818_a_ sits just above the 9999 threshold that moves the
        // phase from 0 to 1 in func_70636_d.
        return MobEntity.func_233666_p_()
        		.func_233815_a_(Attributes.field_233818_a_, 10000.0D)
        		.func_233815_a_(Attributes.field_233821_d_, 0.0f)
        		.func_233815_a_(Attributes.field_233820_c_, 10000.0D)
        		.func_233815_a_(Attributes.field_233819_b_, 60.0D);
    }

    protected void despawnEntity()
    {

    }
    
    public void func_82196_d(LivingEntity target, float distanceFactor) 
    {

    }

    public void func_70636_d() 
    {
        super.func_70636_d();

        if(this.field_70170_p instanceof ServerWorld)
        {
            ServerWorld s = (ServerWorld)this.field_70170_p;
            s.func_241114_a_(14000);
        }

        // the boss never moves from where it first ticked
        this.func_213293_j(0.0D, 0.0D, 0.0D);

        if(Xs == 0)
        {
            Xs = this.func_226277_ct_();
            Ys = this.func_226278_cu_();
            Zs = this.func_226281_cx_();

        }

        this.func_70107_b(Xs, Ys, Zs);

        // Nothing below this runs while the phase is 0, since every other rule sits inside the
        // entitystate > 0 block.
        if(entitystate == 0 && this.func_110143_aJ() < 9999.0F)
        {
            entitystate = 1;
            this.func_70658_aO();

        }
        if(entitystate > 0)
        {

            // These checks run in order and later ones overwrite earlier ones, so the phase ends
            // at the lowest threshold crossed: at 5500 it is set to 2, then 3, then 4. A value
            // above 8500 leaves the phase as it was, while one between thresholds resets it, e.g.
            // 7500 gives 2 even after phase 4.
            if(this.func_110143_aJ() < 8500.0F)
            {
                entitystate = 2;
                this.func_70658_aO();
            }
            if(this.func_110143_aJ() < 7000.0F)
            {
                entitystate = 3;
            }
            if(this.func_110143_aJ() < 6000.0F)
            {
                entitystate = 4;
            }
            if(this.func_110143_aJ() < 5000.0F)
            {
                entitystate = 5;
            }

            int roll;

            // The bound calls nextInt(500) again on every check, so the particle count is random,
            // usually far below 500, and can be zero.
            for(int i=0; i < this.field_70146_Z.nextInt(500); ++i)
            {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + this.field_70146_Z.nextGaussian(), this.func_226281_cx_(), this.field_70146_Z.nextGaussian() * this.field_70146_Z.nextGaussian(), 0.0D, this.field_70146_Z.nextGaussian() * this.field_70146_Z.nextGaussian());
            }

            // The box is the boss's bounding box grown 1000 blocks each way horizontally and 400
            // vertically; only PlayerEntity entries are acted on below.
            List<Entity> list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(1000.0D, 400.0D, 1000.0D));

            if(list != null)
            {
                for (int index = 0; index < list.size(); ++index)
                {
                    if (list.get(index) instanceof PlayerEntity)
                    {
                        double offsetX = list.get(index).func_226277_ct_() - this.func_226277_ct_();
                        double offsetZ = list.get(index).func_226281_cx_() - this.func_226281_cx_();

                        // During a quake each player within 50 blocks takes 0.0001 from
                        // DamageSource.field_76376_m on every tick.
                        if(quake)
                        {
                            if(list.get(index).func_70032_d(this) < 50.0F)
                            {
                                list.get(index).func_70097_a(DamageSource.field_76376_m, 0.0001F);
                                list.get(index).field_70172_ad = 0;
                            }
                        }

                        // This check runs apart from the near and far branches below, for players
                        // 50 to 150 blocks away for whom func_233570_aj_ is true.
                        if(list.get(index).func_233570_aj_() && list.get(index).func_70032_d(this) > 50.0F && list.get(index).func_70032_d(this) < 150.0F)
                        {
                            ((LivingEntity) list.get(index) ).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 0));
                            // offsetX and offsetZ point from the boss to the player, so negating them pulls
                            // inward. At 100 blocks due east the pull is -100 / (12 × 100) ≈
                            // -0.083 on x, and vertical speed is kept.
                            list.get(index).func_213293_j( -offsetX / (12F * list.get(index).func_70032_d(this)), list.get(index).func_213322_ci().func_82617_b(), -offsetZ / (12F * list.get(index).func_70032_d(this)));
                        }

                        // Within 30 blocks an outward push is added to the current motion: at 20
                        // blocks due east that adds 20 / (12 × 20) ≈ 0.083 on x.
                        if(list.get(index).func_70032_d(this) < 30.0F )
                        {
                            list.get(index).func_213317_d(list.get(index).func_213322_ci().func_72441_c(offsetX / (12F * list.get(index).func_70032_d(this)), 0, offsetZ / (12F * list.get(index).func_70032_d(this))));

                            // The base cell comes from the boss's own position and box bottom, so
                            // the scan is identical for each near player; with two near players
                            // each matching block counts twice per tick.
                            int blockX = MathHelper.func_76128_c(this.func_226277_ct_());
                            int blockY = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
                            int blockZ = MathHelper.func_76128_c(this.func_226281_cx_());

                            // certain blocks in the 3x3 ring around the boss build up charge
                            for(int z=0; z < 3; ++z)
                            {
                                for(int x=0; x < 3; ++x)
                                {
                                    BlockState blockstate = this.field_70170_p.func_180495_p(new BlockPos(blockX + x - 1, blockY, blockZ + z - 1));
                                    Block block = blockstate.func_177230_c();

                                    if(block == Blocks.field_150426_aN || block == Blocks.field_150478_aa || block == Blocks.field_150480_ab)
                                    {
                                        charge++;

                                        // charge grows by exactly one at a time and resets at 20,
                                        // so the equality cannot be skipped; the burst then
                                        // affects only the player currently being looped over.
                                        if(charge == 20)
                                        {
                                            // Burst: the boss calls func_70665_d on itself with
                                            // 335, the current player gets four effects, a sound
                                            // plays and the surrounding blocks are rewritten.
                                            this.func_70665_d(DamageSource.field_76376_m, 335.0F);                                          
                                            ((LivingEntity) list.get(index)).func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 0));
                                            ((LivingEntity) list.get(index)).func_195064_c(new EffectInstance(Effects.field_82731_v, 1000000, 0));
                                            ((LivingEntity) list.get(index)).func_195064_c(new EffectInstance(Effects.field_76421_d, 300, 3));
                                            ((LivingEntity) list.get(index)).func_195064_c(new EffectInstance(Effects.field_76419_f, 300, 3));
                                            this.func_184185_a(SoundEvents.field_187810_eg, 2.0F, 0.8F);
                                            // Velocity becomes twice the offset with vertical
                                            // speed kept: a player 10 blocks east is sent at 20 on
                                            // x.
                                            list.get(index).func_213293_j(offsetX * 2, list.get(index).func_213322_ci().func_82617_b(), offsetZ * 2);

                                            // Clears the three charging block types from a box
                                            // with x and z from -10 to +9 around the base and 40
                                            // layers upward from 3 below it.
                                            for(int j=0; j < 40; ++j)
                                            {
                                                for(int i2=0; i2 < 20; ++i2)
                                                {
                                                    for(int j2=0; j2 < 20; ++j2)
                                                    {
                                                        if(this.field_70170_p.func_180495_p(new BlockPos(blockX + j2 - 10, blockY + j - 3, blockZ + i2 - 10)).func_177230_c() == Blocks.field_150478_aa
                                                                || this.field_70170_p.func_180495_p(new BlockPos(blockX + j2 - 10, blockY + j - 3, blockZ + i2 - 10)).func_177230_c() == Blocks.field_150480_ab
                                                                || this.field_70170_p.func_180495_p(new BlockPos(blockX + j2 - 10, blockY + j - 3, blockZ + i2 - 10)).func_177230_c() == Blocks.field_150426_aN)
                                                        {
                                                            this.field_70170_p.func_175656_a(new BlockPos(blockX + j2 - 10, blockY + j - 3, blockZ + i2 - 10), Blocks.field_150350_a.func_176223_P());
                                                        }
                                                    }
                                                }
                                            }

                                            // Every block that is not field_150350_a in a 120 ×
                                            // 120 box (x and z from -60 to +59), 40 high from 5
                                            // below the base, becomes field_150402_ci, which is
                                            // 576,000 block reads in one tick. Running after the
                                            // clear above means the cleared cells are skipped
                                            // here; in the other order they would become
                                            // field_150402_ci too.
                                            for(int j=0; j < 40; ++j)
                                            {
                                                for(int i2=0; i2 < 120; ++i2)
                                                {
                                                    for(int j2=0; j2 < 120; ++j2)
                                                    {
                                                        if(!(this.field_70170_p.func_180495_p(new BlockPos(blockX + j2 - 60, blockY - 5 + j, blockZ + i2 - 60)).func_177230_c() == Blocks.field_150350_a))
                                                        {
                                                            this.field_70170_p.func_175656_a(new BlockPos(blockX + j2 - 60, blockY - 5 + j, blockZ + i2 - 60), Blocks.field_150402_ci.func_176223_P());
                                                        }
                                                    }
                                                }
                                            }

                                            // Placed after the large rewrite, whose box covers
                                            // this cell 2 below the base, so it is not turned into
                                            // field_150402_ci.
                                            this.field_70170_p.func_241211_a_(new BlockPos(blockX, blockY - 2, blockZ  ), Blocks.field_150474_ac.func_176223_P(), 2, 2);

                                            charge = 0;
                                        }
                                    }
                                }
                            }

                            // Within 3 blocks velocity is replaced by the raw offset with 1.0
                            // upward: 2 blocks east gives 2.0 on x.
                            if(list.get(index).func_70032_d(this) < 3.0F)
                            {
                                list.get(index).func_213293_j(offsetX,  1.0D, offsetZ);
                            }

                        }

                        else
                        {
                            if(list.get(index).func_70032_d(this) < 5.0F)
                            {
                                list.get(index).func_213293_j(offsetX,  1.0D, offsetZ);
                            }

                            if(list.get(index).func_70032_d(this) < 30.0F)
                            {
                                list.get(index).func_213293_j(offsetX / (12F * list.get(index).func_70032_d(this)), list.get(index).func_213322_ci().func_82617_b(), offsetZ / (12F * list.get(index).func_70032_d(this)) );
                            }

                            // Here players 50 to 150 away get the 60-tick effect whether or not
                            // func_233570_aj_ holds.
                            if(list.get(index).func_70032_d(this) > 50.0F && list.get(index).func_70032_d(this) < 150.0F)
                            {
                                ((LivingEntity) list.get(index) ).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 0));
                            }
                        }
                    }
                }

                // Each phase 5 tick has a 1 in 10000 chance to spawn an EntityBlackHole given this
                // boss; like the quake, this runs only inside the list != null block.
                if(entitystate == 5)
                {
                    roll = this.field_70146_Z.nextInt(10000);

                    if(roll == 0)
                    {
                        EntityBlackHole blackHole = new EntityBlackHole(ModEntityType.BLACKHOLE.get(), this.field_70170_p, this);                        
                        this.field_70170_p.func_217376_c(blackHole);
                    }
                }

                if(entitystate == 3)
                {
                    roll = this.field_70146_Z.nextInt(10000);

                    // While counterq is 0 each tick rolls a 1 in 10000 chance to start; once a
                    // quake runs counterq is above 0, so quake is left alone here until it ends.
                    if(roll == 0 && counterq == 0)
                    {
                        quake = true;
                    }

                    else
                        if(counterq == 0)
                        {
                            quake = false;
                        }

                    if(quake)
                    {
                        // Three crack steps per tick; counterq changes only after this loop, so on
                        // a quake's first tick all three steps reset the head to the origin.
                        for(
                                int counterq2=0; counterq2 < 3; ++counterq2)
                        {

                            if(counterq  == 0)
                            {
                                X = MathHelper.func_76128_c(this.func_226277_ct_());
                                Y = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
                                Z = MathHelper.func_76128_c(this.func_226281_cx_());
                                dX = this.field_70146_Z.nextInt(3) - 1;
                                dZ = this.field_70146_Z.nextInt(3) - 1;
                                rZ = Z; rX = X;
                            }

                            // Per step, a direction of 0 moves the head by 0 or +1, -1 moves it by
                            // 0 or -1, and 1 moves it +1 or -1 only on rolls 3 or 4 out of 10.
                            if(dZ == 0)
                            {
                                rZ +=   this.field_70146_Z.nextInt(2);
                            }

                            if(dZ == -1)
                            {
                                rZ +=   this.field_70146_Z.nextInt(2) * -1;
                            }

                            if(dX == 0)
                            {
                                rX +=   this.field_70146_Z.nextInt(2);
                            }

                            if(dX == -1)
                            {
                                rX +=   this.field_70146_Z.nextInt(2) * -1;
                            }

                            if(dZ == 1)
                            {
                                roll = this.field_70146_Z.nextInt(10);
                                if(roll == 3)
                                {
                                    rZ++;
                                }
                                if(roll == 4)
                                {
                                    rZ--;
                                }
                            }

                            if(dX == 1)
                            {
                                roll = this.field_70146_Z.nextInt(10);
                                if(roll == 3)
                                {
                                    rX++;
                                }
                                if(roll == 4)
                                {
                                    rX--;
                                }
                            }

                            // carve the crack column down into the ground
                            for(int j=0; j < this.field_70146_Z.nextInt(200); ++j)
                            {
                                // Nothing is carved while the head shares x or z with the origin,
                                // so a run that stays on one axis leaves no hole.
                                if(!(rX == X) && !(rZ == Z))
                                if(!(this.field_70170_p.func_180495_p(new BlockPos(rX, Y - j + 5,  rZ)).func_177230_c() == Blocks.field_150350_a))
                                {
                                    this.field_70170_p.func_175656_a(new BlockPos(rX, Y - j + 5,   rZ), Blocks.field_150350_a.func_176223_P());
                                }

                            }

                            // counterq goes to -1 so the increment below brings it back to 0 and
                            // the next quake picks a fresh origin; a quake thus spans 51 ticks,
                            // counterq 0 to 50.
                            if(counterq >= 50)
                            {
                                quake = false;
                                counterq = -1;
                            }
                        }
                        counterq++;
                    }
                }
            }
        }

    }
    /**
     * Twenty per phase: 0 in phase 0, 100 in phase 5.
     */
    @Override
    public int func_70658_aO()
    {
        return entitystate * 20;
    }
}
