// Stand-in for the game (Minecraft 1.16.5 / Forge): an entity with health, attributes, effects and equipment.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity
{
    private final Map<Attribute, ModifiableAttributeInstance> attributes;
    private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[EquipmentSlotType.values().length];
    private float health;
    private float lastDamage;
    private boolean dead;
    private int air = 300;

    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public float field_70739_aP;
    public int field_70718_bc;
    @Nullable
    public PlayerEntity field_70717_bb;
    @Nullable
    private LivingEntity revengeTarget;
    private int revengeTimer;
    @Nullable
    private Entity lastAttackedEntity;

    public float field_70761_aq, field_70760_ar;
    public float field_70759_as, field_70758_at;
    public float field_70721_aZ, field_184618_aE, field_184619_aG;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    public float field_70747_aH = 0.02F;
    protected boolean field_70703_bu;
    private int jumpTicks;

    public boolean field_82175_bq;
    public int field_110158_av;
    public float field_70733_aJ, field_70732_aI;
    @Nullable
    private Hand activeHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world)
    {
        super(type, world);
        @SuppressWarnings("unchecked")
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) type);
        if (map == null) throw new IllegalStateException("No attributes for entity type " + type);
        this.attributes = map.createInstances();
        java.util.Arrays.fill(equipment, ItemStack.field_190927_a);
        this.health = this.func_110138_aP();
        this.field_70156_m = true;
        this.field_70138_W = 0.6F;
        this.field_70759_as = this.field_70177_z;
    }

    /** The attribute defaults every living entity has. */
    public static AttributeModifierMap.MutableAttribute func_233639_cI_()
    {
        // In the Forge build the defaults also include swim speed, name-tag distance and gravity
        // attributes, which this stub leaves out.
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
            .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    /**
     * Registers no tracked data here, unlike the game, which registers health and effect data;
     * this stub keeps health in a plain field.
     */
    @Override
    protected void func_70088_a()
    {
    }

    /**
     * Only health and death time are saved here; the game also saves effects, attributes, hurt
     * time and absorption.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound)
    {
        compound.func_74776_a("Health", health);
        compound.func_74777_a("DeathTime", (short) field_70725_aQ);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
        if (compound.func_74764_b("Health")) this.func_70606_j(compound.func_74760_g("Health"));
        field_70725_aQ = compound.func_74765_d("DeathTime");
    }

    /** No network here: the spawn packet is an empty stand-in. */
    @Override
    public IPacket<?> func_213297_N() { return new IPacket<Object>() {}; }

    @Override
    protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

    // ---- attributes and health

    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.get(attribute); }

    public double func_233637_b_(Attribute attribute)
    {
        ModifiableAttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.func_233754_c_() + " on " + this);
        return instance.func_111126_e();
    }

    public java.util.Random func_70681_au() { return field_70146_Z; }

    public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float value) { health = MathHelper.func_76131_a(value, 0.0F, func_110138_aP()); }

    /**
     * No Forge heal event is posted here, so nothing can change or cancel the healing as it can in
     * the game.
     */
    public void func_70691_i(float amount)
    {
        if (health > 0.0F) func_70606_j(health + amount);
    }

    @Override
    public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }

    public int func_70658_aO() { return MathHelper.func_76128_c(func_233637_b_(Attributes.field_233826_i_)); }

    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

    /**
     * Always false in this stub; the game returns true for undead creatures.
     */
    public boolean func_70648_aU() { return false; }

    /** The stand-in has no young. */
    public boolean func_70631_g_() { return false; }

    /**
     * Always false in this stub, so ladder climbing never happens; the game checks for a climbable
     * block at the entity's feet.
     */
    public boolean func_70617_f_() { return false; }

    @Override
    public boolean func_70067_L() { return !field_70128_L; }

    @Override
    public boolean func_70104_M() { return this.func_70089_S() && !this.func_175149_v() && !this.func_70617_f_(); }

    // ---- ticking

    @Override
    public void func_70071_h_()
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        this.func_70636_d();
        double dx = this.func_226277_ct_() - this.field_70169_q, dz = this.func_226281_cx_() - this.field_70166_s;
        if (dx * dx + dz * dz > 0.0025D) field_70761_aq = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90.0F;
        field_70761_aq = field_70759_as + MathHelper.func_76131_a(MathHelper.func_76142_g(field_70761_aq - field_70759_as), -75.0F, 75.0F);
    }

    @Override
    public void func_70030_z()
    {
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
        super.func_70030_z();
        if (this.func_70089_S() && !field_70170_p.field_72995_K)
        {
            BlockPos eyes = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e(), this.func_226281_cx_());
            if (field_70171_ac && field_70170_p.func_180495_p(eyes).func_203425_a(net.minecraft.block.Blocks.field_150355_j) && !this.func_70648_aU())
            {
                air = this.func_70682_h(air);
                if (air == -20)
                {
                    air = 0;
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            }
            else if (air < 300)
            {
                air = Math.min(air + 4, 300);
            }
        }
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        if (health <= 0.0F) this.func_70609_aI();
        if (field_70718_bc > 0) --field_70718_bc;
        else field_70717_bb = null;
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) revengeTarget = null;
        this.updatePotionEffects();
    }

    protected int func_70682_h(int air) { return air - 1; }

    /** Ticks each effect (its work runs only when the effect says it is ready); spent effects go. */
    private void updatePotionEffects()
    {
        for (EffectInstance instance : new ArrayList<>(activePotions.values()))
        {
            if (!instance.func_76455_a(this, () -> {}) && activePotions.get(instance.func_188419_a()) == instance) activePotions.remove(instance.func_188419_a());
        }
    }

    /** Movement of a living entity: AI (mobs), jumping, then travel by the movement inputs; then pushing. */
    public void func_70636_d()
    {
        if (jumpTicks > 0) --jumpTicks;
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(Math.abs(m.field_72450_a) < 0.003D ? 0.0D : m.field_72450_a, Math.abs(m.field_72448_b) < 0.003D ? 0.0D : m.field_72448_b, Math.abs(m.field_72449_c) < 0.003D ? 0.0D : m.field_72449_c);
        if (health <= 0.0F)
        {
            field_70703_bu = false;
            field_70702_br = 0.0F;
            field_191988_bg = 0.0F;
        }
        else if (!field_70170_p.field_72995_K)
        {
            this.func_70626_be();
        }
        if (field_70703_bu)
        {
            if (field_70171_ac) this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D));
            else if (this.func_233570_aj_() && jumpTicks == 0)
            {
                this.func_70664_aZ();
                jumpTicks = 10;
            }
        }
        else
        {
            jumpTicks = 0;
        }
        field_70702_br *= 0.98F;
        field_191988_bg *= 0.98F;
        this.func_213352_e(new Vector3d(field_70702_br, field_70701_bs, field_191988_bg));
        for (Entity other : field_70170_p.func_72839_b(this, this.func_174813_aQ()))
        {
            if (other.func_70104_M()) this.func_82167_n(other);
        }
    }

    /** What a living entity decides each tick on the server; mobs run their AI here. */
    protected void func_70626_be()
    {
    }

    protected void func_82167_n(Entity other) { other.func_70108_f(this); }

    /**
     * Jump height is fixed at 0.42 here, while the game scales it by the block's jump factor and
     * adds more for the jump boost effect and for sprinting.
     */
    protected void func_70664_aZ()
    {
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(m.field_72450_a, 0.42D, m.field_72449_c);
        this.field_70160_al = true;
        net.minecraftforge.common.ForgeHooks.onLivingJump(this);
    }

    public void setJumping(boolean jumping) { field_70703_bu = jumping; }

    /** The speed it walks at. */
    public float func_70689_ay() { return (float) func_233637_b_(Attributes.field_233821_d_); }


    /** Moves by the local input (strafe, up, forward) with friction and gravity; in water slowly and with drag. */
    public void func_213352_e(Vector3d input)
    {
        double x0 = this.func_226277_ct_(), z0 = this.func_226281_cx_();
        if (field_70171_ac)
        {
            this.moveRelative(0.02F, input);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            Vector3d m = this.func_213322_ci().func_216372_d(0.8D, 0.8D, 0.8D);
            this.func_213317_d(m.func_72441_c(0.0D, -0.02D, 0.0D));
        }
        else
        {
            // Ground slipperiness is fixed at 0.6 in this stub; the game reads it from the block
            // below, so ice and slime behave differently there.
            float slipperiness = this.func_233570_aj_() ? 0.6F : 1.0F;
            float friction = this.func_233570_aj_() ? slipperiness * 0.91F : 0.91F;
            Vector3d m = this.func_233633_a_(input, slipperiness);
            this.func_213293_j(m.field_72450_a * friction, (this.func_189652_ae() ? m.field_72448_b : m.field_72448_b - 0.08D) * 0.98D, m.field_72449_c * friction);
        }
        double dx = this.func_226277_ct_() - x0, dz = this.func_226281_cx_() - z0;
        float swing = Math.min(MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F, 1.0F);
        field_184618_aE = field_70721_aZ;
        field_70721_aZ += (swing - field_70721_aZ) * 0.4F;
        field_184619_aG += field_70721_aZ;
    }

    /** Applies the input with the ground's grip, moves, and gives back the motion after the move (climbing counted). */
    public Vector3d func_233633_a_(Vector3d input, float slipperiness)
    {
        float speed = this.func_233570_aj_() ? this.func_70689_ay() * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : field_70747_aH;
        this.moveRelative(speed, input);
        if (this.func_70617_f_())
        {
            Vector3d m = this.func_213322_ci();
            field_70143_R = 0.0F;
            this.func_213293_j(MathHelper.func_76131_a((float) m.field_72450_a, -0.15F, 0.15F), Math.max(m.field_72448_b, -0.15D), MathHelper.func_76131_a((float) m.field_72449_c, -0.15F, 0.15F));
        }
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        Vector3d m = this.func_213322_ci();
        if ((field_70123_F || field_70703_bu) && this.func_70617_f_()) m = new Vector3d(m.field_72450_a, 0.2D, m.field_72449_c);
        return m;
    }

    /** Adds the local input, turned by the yaw and scaled to speed, to the motion. */
    public void moveRelative(float speed, Vector3d input)
    {
        double length = input.func_189985_c();
        if (length < 1.0E-7D) return;
        Vector3d v = (length > 1.0D ? input.func_72432_b() : input).func_186678_a(speed);
        float sin = MathHelper.func_76126_a(field_70177_z * ((float) Math.PI / 180F));
        float cos = MathHelper.func_76134_b(field_70177_z * ((float) Math.PI / 180F));
        this.func_213317_d(this.func_213322_ci().func_72441_c(v.field_72450_a * cos - v.field_72449_c * sin, v.field_72448_b, v.field_72449_c * cos + v.field_72450_a * sin));
    }

    /**
     * No Forge fall event is posted here, and jump boost does not lower the damage as it does in
     * the game.
     */
    @Override
    protected void onLivingFall(float distance)
    {
        int damage = MathHelper.func_76123_f(distance - 3.0F);
        if (damage > 0) this.func_70097_a(DamageSource.field_76379_h, damage);
    }

    /** Whether there is nothing solid between the eyes of this and the other. */
    public boolean func_70685_l(Entity other)
    {
        // This stub samples about four points per block along the line and tests each block's
        // material, whereas the game traces a ray against collision shapes, so a grazed corner can
        // be missed here.
        Vector3d from = new Vector3d(this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e(), this.func_226281_cx_());
        Vector3d to = new Vector3d(other.func_226277_ct_(), other.func_226278_cu_() + other.func_70047_e(), other.func_226281_cx_());
        double length = Math.sqrt(from.func_72436_e(to));
        int steps = Math.max(1, (int) (length * 4.0D));
        for (int i = 1; i < steps; i++)
        {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            if (field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) return false;
        }
        return true;
    }

    // ---- damage and death

    /** Hurts the entity. Within 10 ticks of the last hit only the part above that hit counts. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // No Forge attack event is posted here, and shields, totems of undying and helmets against
        // falling blocks play no part, unlike the game.
        if (this.func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F) return false;
        boolean fresh;
        if (field_70172_ad > 10)
        {
            if (amount <= lastDamage) return false;
            this.func_70665_d(source, amount - lastDamage);
            lastDamage = amount;
            fresh = false;
        }
        else
        {
            lastDamage = amount;
            field_70172_ad = 20;
            this.func_70665_d(source, amount);
            field_70738_aO = 10;
            field_70737_aN = field_70738_aO;
            fresh = true;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) this.setRevengeTarget((LivingEntity) attacker);
        if (attacker instanceof PlayerEntity)
        {
            field_70718_bc = 100;
            field_70717_bb = (PlayerEntity) attacker;
        }
        if (fresh)
        {
            field_70170_p.func_72960_a(this, (byte) 2);
            field_70133_I = true;
            if (attacker != null)
            {
                double dx = attacker.func_226277_ct_() - this.func_226277_ct_();
                double dz = attacker.func_226281_cx_() - this.func_226281_cx_();
                while (dx * dx + dz * dz < 1.0E-4D)
                {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                field_70739_aP = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI) - field_70177_z);
                this.func_233627_a_(0.4F, dx, dz);
            }
            else
            {
                field_70739_aP = (float) ((int) (Math.random() * 2.0D) * 180);
            }
        }
        if (health <= 0.0F)
        {
            this.func_70645_a(source);
            SoundEvent death = this.func_184615_bR();
            if (death != null) this.func_184185_a(death, this.func_70599_aP(), this.func_70647_i());
        }
        else if (fresh)
        {
            SoundEvent hurt = this.func_184601_bQ(source);
            if (hurt != null) this.func_184185_a(hurt, this.func_70599_aP(), this.func_70647_i());
        }
        return true;
    }

    /** Takes the damage after armour and resistance; records `hurt` when any was taken. */
    protected void func_70665_d(DamageSource source, float amount)
    {
        // No Forge hurt or damage event is posted, absorption is not used and armour is not worn
        // down here; the game does all three.
        if (this.func_180431_b(source)) return;
        amount = this.applyArmorCalculations(source, amount);
        amount = this.applyPotionDamageCalculations(source, amount);
        if (amount != 0.0F)
        {
            this.func_70606_j(health - amount);
            host.Log.add("hurt " + this.func_145782_y() + " " + this.func_200600_R().getRegistryName() + " " + String.format("%.1f", amount) + " " + source.func_76355_l());
        }
    }

    /** Armour soaks up part of the damage unless the source bypasses it: points less damage/(2 + toughness/4), at least a fifth of the points, 4% per point. */
    protected float applyArmorCalculations(DamageSource source, float amount)
    {
        if (source.func_76363_c()) return amount;
        float armor = this.func_70658_aO();
        float toughness = (float) func_233637_b_(Attributes.field_233827_j_);
        float points = MathHelper.func_76131_a(armor - amount / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
        return amount * (1.0F - points / 25.0F);
    }

    /** RESISTANCE takes 20% per level unless the damage is absolute. */
    protected float applyPotionDamageCalculations(DamageSource source, float amount)
    {
        // Protection enchantments do not reduce damage here as they do in the game.
        if (source.func_151517_h()) return amount;
        EffectInstance resistance = this.func_70660_b(Effects.field_76429_m);
        if (resistance != null)
        {
            int level = (resistance.func_76458_c() + 1) * 5;
            amount = Math.max(amount * (25 - level) / 25.0F, 0.0F);
        }
        return amount;
    }

    public void func_233627_a_(float strength, double ratioX, double ratioZ)
    {
        // No Forge knockback event is posted here, so nothing can alter or cancel the push.
        strength *= 1.0D - func_233637_b_(Attributes.field_233820_c_);
        if (strength <= 0.0F) return;
        this.field_70160_al = true;
        Vector3d m = this.func_213322_ci();
        Vector3d push = new Vector3d(ratioX, 0.0D, ratioZ).func_72432_b().func_186678_a(strength);
        this.func_213293_j(m.field_72450_a / 2.0D - push.field_72450_a, this.func_233570_aj_() ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b, m.field_72449_c / 2.0D - push.field_72449_c);
    }

    /** Dies once: the killer hears of it, `died` is recorded. */
    public void func_70645_a(DamageSource cause)
    {
        // No Forge death event is posted and no loot is dropped here, unlike the game.
        if (field_70128_L || dead) return;
        dead = true;
        Entity killer = cause.func_76346_g();
        if (killer != null && field_70170_p instanceof ServerWorld) killer.func_241847_a((ServerWorld) field_70170_p, this);
        host.Log.add("died " + this.func_145782_y() + " " + this.func_200600_R().getRegistryName() + " " + cause.func_76355_l() + ": " + cause.func_151519_b(this).func_197037_c());
        field_70170_p.func_72960_a(this, (byte) 3);
    }

    /** After 20 ticks dead the body goes, leaving experience when a player hit it lately. */
    protected void func_70609_aI()
    {
        ++field_70725_aQ;
        if (field_70725_aQ == 20 && !field_70170_p.field_72995_K)
        {
            // Neither the Forge experience-drop event nor the mob-loot game rule is checked here,
            // as they are in the game.
            if (field_70718_bc > 0)
            {
                int xp = this.func_70693_a(field_70717_bb);
                while (xp > 0)
                {
                    int orb = ExperienceOrbEntity.func_70527_a(xp);
                    xp -= orb;
                    field_70170_p.func_217376_c(new ExperienceOrbEntity(field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), orb));
                }
            }
            this.func_70106_y();
        }
    }

    /** Experience for killing this. */
    protected int func_70693_a(PlayerEntity player) { return 0; }

    public void setRevengeTarget(@Nullable LivingEntity target)
    {
        revengeTarget = target;
        revengeTimer = field_70173_aa;
    }

    @Nullable
    public LivingEntity getRevengeTarget() { return revengeTarget; }

    public int getRevengeTimer() { return revengeTimer; }

    public void func_130011_c(Entity entity) { lastAttackedEntity = entity; }

    /** Enchantments would act here; the stand-in has none. */
    public void func_174815_a(LivingEntity attacker, Entity target)
    {
    }

    // ---- sounds

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) { return SoundEvents.ENTITY_GENERIC_HURT; }

    @Nullable
    protected SoundEvent func_184615_bR() { return SoundEvents.ENTITY_GENERIC_DEATH; }

    protected float func_70599_aP() { return 1.0F; }

    protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    // ---- effects

    public boolean func_70644_a(Effect effect) { return activePotions.containsKey(effect); }

    /** Invisible while the invisibility effect is on. */
    @Override
    public boolean func_82150_aj() { return this.func_70644_a(Effects.field_76441_p); }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) { return activePotions.get(effect); }

    /** Adds the effect; an effect already there takes the new one over when it is stronger, or as strong and longer. */
    public boolean func_195064_c(EffectInstance instance)
    {
        // No Forge effect events are posted and the effect's attribute modifiers are not applied
        // here, unlike the game.
        if (!this.func_70687_e(instance)) return false;
        EffectInstance old = activePotions.get(instance.func_188419_a());
        if (old != null) return old.func_199308_a(instance);
        activePotions.put(instance.func_188419_a(), instance);
        return true;
    }

    /** Undead take no regeneration or poison. */
    public boolean func_70687_e(EffectInstance instance)
    {
        if (this.func_70668_bt() == CreatureAttribute.field_223223_b_)
        {
            Effect effect = instance.func_188419_a();
            return effect != Effects.field_76428_l && effect != Effects.field_76436_u;
        }
        return true;
    }

    @Nullable
    public EffectInstance func_184596_c(@Nullable Effect effect) { return activePotions.remove(effect); }

    public boolean func_195063_d(Effect effect) { return activePotions.remove(effect) != null; }

    public boolean func_195061_cb()
    {
        boolean any = !activePotions.isEmpty();
        activePotions.clear();
        return any;
    }

    // ---- equipment and hands

    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment[slot.ordinal()]; }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }

    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }

    public ItemStack func_184592_cb() { return func_184582_a(EquipmentSlotType.OFFHAND); }

    public void swingMainHand() { this.func_184609_a(Hand.MAIN_HAND); }

    /** Starts a swing of the arm (six ticks). */
    public void func_184609_a(Hand hand)
    {
        // The swing length is fixed at six here; in the game haste and mining fatigue change it,
        // and the server sends the swing to clients.
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0)
        {
            field_110158_av = -1;
            field_82175_bq = true;
        }
    }

    /** Advances the arm swing. */
    protected void func_82168_bl()
    {
        field_70732_aI = field_70733_aJ;
        if (field_82175_bq)
        {
            ++field_110158_av;
            if (field_110158_av >= 6)
            {
                field_110158_av = 0;
                field_82175_bq = false;
            }
        }
        else
        {
            field_110158_av = 0;
        }
        field_70733_aJ = field_110158_av / 6.0F;
    }

    /** Starts using (drawing) the item in the hand. */
    public void func_184598_c(Hand hand)
    {
        // Only the hand is recorded here; the game also stores the item and its use time, and lets
        // a Forge event cancel the start.
        if (this.func_184586_b(hand).func_190926_b() || activeHand != null) return;
        activeHand = hand;
    }

    public boolean func_184587_cr() { return activeHand != null; }

    public void func_184602_cy()
    {
        activeHand = null;
    }

    /** The ammunition for a shooting item; a plain living entity has none. */
    public ItemStack func_213356_f(ItemStack shootable) { return ItemStack.field_190927_a; }
}
