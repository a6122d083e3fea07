// Stand-in for the game (Minecraft 1.16.5 / Forge): a living entity with AI (goals, navigator, controllers).
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity
{
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected PathNavigator field_70699_by;
    private final LookController lookController;
    private final MovementController moveController;
    private final JumpController jumpController;
    private final EntitySenses senses;
    @Nullable
    private LivingEntity attackTarget;
    private boolean noAI;
    private boolean canPickUpLoot;
    protected int field_70728_aV;
    private int livingSoundTime;
    public final float[] field_184655_bs = new float[] {0.085F, 0.085F, 0.085F, 0.085F};
    private BlockPos homePosition = new BlockPos(0, 0, 0);
    private float maximumHomeDistance = -1.0F;

    protected MobEntity(EntityType<? extends MobEntity> type, World world)
    {
        super(type, world);
        this.lookController = new LookController(this);
        this.moveController = new MovementController(this);
        this.jumpController = new JumpController(this);
        this.field_70699_by = new GroundPathNavigator(this, world);
        this.senses = new EntitySenses(this);
        if (world != null && !world.field_72995_K) this.func_184651_r();
    }

    /** The attribute defaults of a mob: a living entity's, and a follow range of 16. */
    public static AttributeModifierMap.MutableAttribute func_233666_p_()
    {
        // The game's version also adds attack knockback to this map.
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D);
    }

    protected void func_184651_r()
    {
    }

    /**
     * Saves only loot pickup and NoAI; the game also saves equipment, drop chances, persistence,
     * handedness and leash.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74757_a("CanPickUpLoot", canPickUpLoot);
        if (noAI) compound.func_74757_a("NoAI", true);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        if (compound.func_74764_b("CanPickUpLoot")) canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        noAI = compound.func_74767_n("NoAI");
    }

    // ---- AI

    public PathNavigator func_70661_as() { return field_70699_by; }

    public LookController func_70671_ap() { return lookController; }

    public MovementController func_70605_aq() { return moveController; }

    public JumpController func_70683_ar() { return jumpController; }

    public EntitySenses func_70635_at() { return senses; }

    @Nullable
    public LivingEntity func_70638_az() { return attackTarget; }

    public void func_70624_b(@Nullable LivingEntity target) { attackTarget = target; }

    public void func_94061_f(boolean disable) { noAI = disable; }

    public void func_98053_h(boolean canPickUp) { canPickUpLoot = canPickUp; }

    /**
     * Empty here; the game stores this in the mob's synced flags.
     */
    public void func_213395_q(boolean aggroed)
    {
    }

    public int func_70646_bf() { return 40; }

    public int func_184649_cE() { return 10; }

    public int func_70641_bl() { return 4; }

    public BlockPos getHomePosition() { return homePosition; }

    /** Inside the home range (anywhere when no home is set). */
    public boolean func_213389_a(BlockPos pos)
    {
        if (maximumHomeDistance == -1.0F) return true;
        double dx = pos.func_177958_n() - homePosition.func_177958_n(), dy = pos.func_177956_o() - homePosition.func_177956_o(), dz = pos.func_177952_p() - homePosition.func_177952_p();
        return dx * dx + dy * dy + dz * dz < maximumHomeDistance * maximumHomeDistance;
    }

    /** The AI step on the server: senses, targets, goals, path, then the controllers. */
    @Override
    protected void func_70626_be()
    {
        this.checkDespawn();
        if (field_70128_L || noAI) return;
        field_70715_bh.tick();
        field_70714_bg.tick();
        field_70699_by.tick();
        this.func_70619_bc();
        moveController.tick();
        lookController.tick();
        jumpController.tick();
    }

    protected void func_70619_bc()
    {
    }

    /** Hostile mobs go in peaceful; any mob that may despawn goes when no player is within 128 blocks. */
    private void checkDespawn()
    {
        // Unlike the game, there is no persistence check and no random despawn of long-idle mobs
        // farther than 32 blocks.
        if (field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && this.isDespawnPeaceful())
        {
            this.func_70106_y();
            return;
        }
        PlayerEntity player = field_70170_p.func_217362_a(this, -1.0D);
        if (player != null)
        {
            double distance = player.func_70068_e(this);
            if (distance > 16384.0D && this.func_213397_c(distance)) this.func_70106_y();
        }
    }

    protected boolean isDespawnPeaceful() { return false; }

    public boolean func_213397_c(double distanceToClosestPlayer) { return true; }

    /** Turns toward the entity, by at most the given degrees per call. */
    public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease)
    {
        double dx = entity.func_226277_ct_() - this.func_226277_ct_();
        double dz = entity.func_226281_cx_() - this.func_226281_cx_();
        double dy = entity instanceof LivingEntity
            ? entity.func_226278_cu_() + entity.func_70047_e() - (this.func_226278_cu_() + this.func_70047_e())
            : (entity.func_174813_aQ().field_72338_b + entity.func_174813_aQ().field_72337_e) / 2.0D - (this.func_226278_cu_() + this.func_70047_e());
        double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90.0F;
        float pitch = (float) -(MathHelper.func_181159_b(dy, horizontal) * (180F / Math.PI));
        this.field_70125_A = turn(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = turn(this.field_70177_z, yaw, maxYawIncrease);
    }

    private static float turn(float from, float to, float max)
    {
        float delta = MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -max, max);
        return from + delta;
    }

    // ---- ticking, sounds

    @Override
    public void func_70030_z()
    {
        super.func_70030_z();
        if (this.func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++)
        {
            livingSoundTime = -80;
            this.func_70642_aH();
        }
    }

    public void func_70642_aH()
    {
        SoundEvent sound = this.func_184639_G();
        if (sound != null) this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
    }

    @Nullable
    protected SoundEvent func_184639_G() { return null; }

    @Override
    protected int func_70693_a(PlayerEntity player) { return field_70728_aV; }

    /** A puff of smoke around the mob. */
    public void func_70656_aK()
    {
        for (int i = 0; i < 20; ++i)
        {
            double vx = field_70146_Z.nextGaussian() * 0.02D, vy = field_70146_Z.nextGaussian() * 0.02D, vz = field_70146_Z.nextGaussian() * 0.02D;
            field_70170_p.func_195594_a(ParticleTypes.POOF,
                this.func_226277_ct_() + (field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf() * 2.0D,
                this.func_226278_cu_() + field_70146_Z.nextDouble() * this.func_213302_cg(),
                this.func_226281_cx_() + (field_70146_Z.nextDouble() - 0.5D) * this.func_213311_cf() * 2.0D, vx, vy, vz);
        }
    }

    // ---- fighting and spawning

    /** Hits the target for ATTACK_DAMAGE as this mob. */
    public boolean func_70652_k(Entity target)
    {
        // Only the attribute damage is dealt here; the game also adds enchantment bonuses, attack
        // knockback and fire aspect.
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit)
        {
            this.func_174815_a(this, target);
            this.func_130011_c(target);
        }
        return hit;
    }

    public boolean func_230280_a_(ShootableItem item) { return false; }

    public boolean func_213358_a(EntityType<?> type) { return true; }

    /** Called when spawned as by a spawn egg: the mob may equip itself. */
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT dataTag)
    {
        // Returns the data untouched; the game also gives a random follow range bonus and picks
        // left-handedness here.
        return spawnData;
    }

    /** The stand-in has no armour items to hand out. */
    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    /** The stand-in has no enchantments. */
    protected void func_180483_b(DifficultyInstance difficulty)
    {
    }
}
