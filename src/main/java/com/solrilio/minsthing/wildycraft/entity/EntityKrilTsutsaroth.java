/*
 * A hostile creature that switches between a melee mode and a ranged flame-burst mode, choosing
 * one from how many living entities stand nearby. setCombatTask removes both combat goals and adds
 * one of them at priority 4; it runs at construction, on spawn, when the main hand is set on the
 * server, and from the tick whenever the attacked flag is set. Melee hits through func_70652_k
 * push and poison the target and set that flag. The IRangedAttackMob callback func_82196_d starts
 * a 10-tick flame counter that func_70636_d turns into a widening ring of damage. Four synced
 * integers and the base value of attribute field_233823_f_ carry the shared state between these
 * methods.
 */
package com.solrilio.minsthing.wildycraft.entity;

import com.solrilio.minsthing.items.ModItems;
import com.solrilio.minsthing.potions.ModPotions;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityKrilTsutsaroth extends CreatureEntity implements IRangedAttackMob {
    /**
     * Four synced integers: the flame countdown, a swing timer, an extra value that this file only
     * registers, and a hand marker (0 and 1 alternate on melee hits, 2 is set for a flame burst).
     */
    private static final DataParameter<Integer> FLAME_ATTACK = EntityDataManager.func_187226_a(EntityKrilTsutsaroth.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> ATTACK_TIMER = EntityDataManager.func_187226_a(EntityKrilTsutsaroth.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> UNUSED_DATA = EntityDataManager.func_187226_a(EntityKrilTsutsaroth.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HAND = EntityDataManager.func_187226_a(EntityKrilTsutsaroth.class, DataSerializers.field_187192_b);

    /**
     * Only one of these two goals is in the goal set at a time; setCombatTask swaps them at
     * priority 4.
     */
    private RangedAttackGoal rangedTask = new RangedAttackGoal(this, 0.51F, 15, (float) 12);
    private MeleeAttackGoal meleeTask = new MeleeAttackGoal(this, 0.51F, false) {
        @Override
        public void func_75251_c() {
            super.func_75251_c();
        }

        @Override
        public void func_75249_e() {
            super.func_75249_e();
        }
    };
    /**
     * Set by a melee hit or near the end of a flame burst, and cleared by the next tick, which
     * re-runs setCombatTask, so the mode is picked again after each attack.
     */
    boolean attacked = false;

    public EntityKrilTsutsaroth(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // The field initializers have run by this point, so both goals exist; setCombatTask does
        // nothing while the world field is null or field_72995_K is true.
        this.setCombatTask();
        this.setFlameAttack(0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        // The combat goal is not added here; setCombatTask adds it separately at priority 4,
        // between targeting at 2 and wandering at 6.
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
        this.field_70714_bg.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, false, null));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Each key must be registered with a default before the getters below can read it.
        this.field_70180_af.func_187214_a(FLAME_ATTACK, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(ATTACK_TIMER, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(UNUSED_DATA, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HAND, Integer.valueOf(0));
    }

    /**
     * The base value of the third attribute, field_233823_f_, is what getAttackStrength returns,
     * and both setCombatTask and the flame ticks overwrite it, so 50 only holds until the first
     * combat pick.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 2550.0D)
                .func_233815_a_(Attributes.field_233821_d_, (double) 0.5F)
                .func_233815_a_(Attributes.field_233823_f_, 50.0D);
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187939_hm, 0.15F, 1.0F);
    }

    @Override
    public boolean func_70652_k(Entity entity) {
        // A new swing starts only when the timer has run out; it flips the hand between 0 and 1
        // and arms a 10-tick timer.
        if (this.getAttackTimer() == 0) {
            if (this.getHand() == 0) {
                this.setHand(1);
            } else this.setHand(0);
            this.setAttackTimer(10);
        }
        // The block above sets the timer to 10 when it was 0, and the tick only decrements
        // positive values, so with the values this file writes this branch runs on every call.
        if (this.getAttackTimer() > 0) {
            this.attacked = true;
            double dx = entity.func_226277_ct_() - this.func_226277_ct_();
            double dz = entity.func_226281_cx_() - this.func_226281_cx_();

            // Re-rolls a tiny random direction when the two entities share almost the same x and
            // z, so the division by length below never divides by zero.
            while (dx * dx + dz * dz < 0.0001D) {
                dx = (Math.random() - Math.random()) * 0.01D;
                dz = (Math.random() - Math.random()) * 0.01D;
            }

            entity.field_70160_al = true;
            // Example: dx 3 and dz 4 give length 5, so after halving the target's x, y and z
            // components, 0.54 is added to x, 0.72 to z and 0.9 to y.
            float length = MathHelper.func_76133_a(dx * dx + dz * dz);
            float strength = 0.9F;
            entity.func_213293_j(entity.func_213322_ci().func_82615_a() / 2, entity.func_213322_ci().func_82617_b() / 2, entity.func_213322_ci().func_82616_c() / 2);
            entity.func_213293_j(entity.func_213322_ci().func_82615_a() + dx / (double) length * (double) strength, entity.func_213322_ci().func_82617_b() + (double) strength, entity.func_213322_ci().func_82616_c() + dz / (double) length * (double) strength);
            // Caps the upward part at 0.9, e.g. an earlier y of 0.4 becomes 0.2 + 0.9 = 1.1, then
            // 0.9.
            if (entity.func_213322_ci().func_82617_b() > 0.9f) {
                entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 0.9f, entity.func_213322_ci().func_82616_c());
            }

            // Applies SUPER_POISON for 1200 ticks at amplifier 3; this mob strips that same effect
            // from itself each tick.
            if (entity instanceof LivingEntity) {
                ((LivingEntity)entity).func_195064_c(new EffectInstance(ModPotions.SUPER_POISON.get(), 1200, 3, false, false));
            }
        }
        return super.func_70652_k(entity);
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Three damage source constants are refused outright; every other source goes to the
        // superclass.
        if (source == DamageSource.field_76367_g) return false;
        if (source == DamageSource.field_76369_e) return false;

        if (source == DamageSource.field_76379_h) return false;

        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70636_d() {
        // On peaceful difficulty, func_70106_y is called before the rest of the tick runs.
        if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL) this.func_70106_y();

        super.func_70636_d();

        //Effects immune
        if (this.func_70660_b(Effects.field_76436_u) != null) this.func_184596_c(Effects.field_76436_u);
        if (this.func_70660_b(ModPotions.SUPER_POISON.get()) != null) {this.func_184596_c(ModPotions.SUPER_POISON.get());}

        if (this.getAttackTimer() > 0) {
            // The swing timer counts down only when field_72995_K is false, while the flame
            // counter below counts down without that check.
            if (!this.field_70170_p.field_72995_K) this.setAttackTimer(this.getAttackTimer() - 1);
        }

        if (this.getFlameAttack() > 0) {
            // The radius used below is 10 minus the value after this decrement, so a burst started
            // at 10 grows from 1 on its first tick to 10 on its last.
            this.setFlameAttack(this.getFlameAttack() - 1);

            // 300 flame particles per tick, placed on a circle of the current radius and up to 5
            // blocks above the mob's y.
            for (int i = 0; i < 300; ++i) {
                double angle = this.field_70146_Z.nextDouble() * 360;
                double x = Math.cos(angle) * (10 - this.getFlameAttack());
                double z = Math.sin(angle) * (10 - this.getFlameAttack());

                this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.func_226277_ct_() + x, this.func_226278_cu_() + Math.random() * 5,
                        this.func_226281_cx_() + z, 0.0D, 0.0D, 0.0D);
            }

            // Re-rolls the attack base to 30 to 69 on every burst tick, so each tick's hits use a
            // fresh value.
            this.func_110148_a(Attributes.field_233823_f_).func_111128_a(30.0D + this.field_70146_Z.nextInt(40));

            // The horizontal reach matches the particle ring, and the vertical reach stays at 10.
            List<Entity> attackRange = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(10 - this.getFlameAttack(), 10, 10 - this.getFlameAttack()));

            for (int i = 0; i < attackRange.size(); ++i) {
                if (attackRange.get(i) instanceof LivingEntity) {
                    LivingEntity ent = (LivingEntity) attackRange.get(i);

                    // The death message is the victim's name followed by " succumbed to the
                    // flames".
                    DamageSource source = new EntityDamageSource("Kril Flames", this) {
                        @Override
                        public ITextComponent func_151519_b(LivingEntity livingEntity) {
                            String message = livingEntity.func_195051_bN().func_197037_c();
                            message = message + " succumbed to the flames";
                            return new StringTextComponent(message);
                        }
                    }.func_82726_p();
                    // Every living entity in the box takes the current attack value and has
                    // func_70015_d(100) called on it.
                    ent.func_70097_a(source, (float) this.getAttackStrength());
                    ent.func_70015_d(100);


                }
            }

            // The value reaches 1 on the tick that went from 2 to 1, one tick before the burst
            // ends, so the mode is picked again then.
            if (this.getFlameAttack() == 1) this.attacked = true;
        }

        if (this.attacked) {
            this.attacked = false;
            this.setCombatTask();
        }

        this.func_82168_bl();
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // Only starts the 10-tick flame countdown; all damage happens in func_70636_d.
        this.setFlameAttack(10);
        this.setAttackTimer(10);
        this.setHand(2);

    }

    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
                                           SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // Setting the main hand already triggers setCombatTask through the override below, so the
        // call after these lines is a second pick.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ModItems.KRIL_CLEAVER.get()));
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(ModItems.KRIL_CLEAVER.get()));

        this.setCombatTask();

        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public void setCombatTask() {
        // Both goals are removed first, so the goal set never holds both at once.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {

            this.field_70714_bg.func_85156_a(this.meleeTask);
            this.field_70714_bg.func_85156_a(this.rangedTask);

            // Counts living entities within 10 blocks horizontally and none vertically of the
            // bounding box.
            List<LivingEntity> attackRange = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(10.0D, 0.0D, 10.0D));
            int enemies = 0;
            for (int i = 0; i < attackRange.size(); ++i) {
                if (attackRange.get(i) instanceof LivingEntity) {
                    ++enemies;
                }
            }

            // Example: 1 entity always gives melee, 4 give melee on rolls 3 to 9 (7 in 10), and 11
            // or more always give ranged. Melee also sets the attack base to 60 to 309.
            if (this.field_70146_Z.nextInt(10) >= enemies - 1 && enemies <= 11) {
                this.func_110148_a(Attributes.field_233823_f_).func_111128_a(60.0D + this.field_70146_Z.nextInt(250));
                this.field_70714_bg.func_75776_a(4, this.meleeTask);
            } else this.field_70714_bg.func_75776_a(4, this.rangedTask);
        }
    }
    /**
     * Reads the live attribute value, so it reflects the latest re-roll from setCombatTask or a
     * flame tick.
     */
    public double getAttackStrength() {return this.func_110148_a(Attributes.field_233823_f_).func_111126_e();}
    public int getFlameAttack() {return this.field_70180_af.func_187225_a(FLAME_ATTACK);}
    public void setFlameAttack(int value) {this.field_70180_af.func_187227_b(FLAME_ATTACK, value);}
    public int getHand() {return this.field_70180_af.func_187225_a(HAND);}
    public void setHand(int value) {this.field_70180_af.func_187227_b(HAND, value);}
    public int getAttackTimer() {return this.field_70180_af.func_187225_a(ATTACK_TIMER);}
    public void setAttackTimer(int value) {this.field_70180_af.func_187227_b(ATTACK_TIMER, value);}

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        super.func_184201_a(slotIn, stack);

        if (!this.field_70170_p.field_72995_K) {
            // Only a main-hand change on the server re-picks the combat mode; other slots leave it
            // as is.
            if (slotIn == EquipmentSlotType.MAINHAND) this.setCombatTask();
        }
    }
}
