// Stand-in for the game (Minecraft 1.16.5 / Forge): a kind of damage and where it came from.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class DamageSource
{
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");

    public final String field_76373_n;
    private boolean bypassesArmor;
    private boolean absolute;
    private boolean fire;
    private boolean projectile;
    private boolean explosion;

    public DamageSource(String damageType)
    {
        this.field_76373_n = damageType;
    }

    /** Damage dealt by a mob in melee. */
    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    /** Damage dealt by a player's attack. */
    public static DamageSource func_76365_a(PlayerEntity player) { return new EntityDamageSource("player", player); }

    /** Damage of a thrown thing, credited to its thrower. */
    public static DamageSource func_76356_a(Entity thrown, @Nullable Entity thrower) { return new IndirectEntityDamageSource("thrown", thrown, thrower).func_76349_b(); }

    /** Damage of an arrow, credited to its shooter. */
    public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) { return new IndirectEntityDamageSource("arrow", arrow, shooter).func_76349_b(); }

    /** Damage dealt through something else, credited to a mob. */
    public static DamageSource func_188403_a(Entity source, @Nullable LivingEntity mob) { return new IndirectEntityDamageSource("indirectMob", source, mob); }

    /** Damage thrown back by thorns. */
    public static DamageSource func_92087_a(Entity source) { return new EntityDamageSource("thorns", source).func_76348_h().func_82726_p(); }

    /** Damage of an explosion, credited to the one who set it off. */
    public static DamageSource func_188405_b(@Nullable LivingEntity placer) { return (placer != null ? new EntityDamageSource("explosion", placer) : new DamageSource("explosion")).func_94540_d(); }

    public DamageSource func_76348_h() { bypassesArmor = true; return this; }

    public DamageSource func_151518_m() { absolute = true; return this; }

    /** Marks magic damage (which only enchantments, absent here, would tell apart). */
    public DamageSource func_82726_p() { return this; }

    public DamageSource func_76361_j() { fire = true; return this; }

    public DamageSource func_76349_b() { projectile = true; return this; }

    public DamageSource func_94540_d() { explosion = true; return this; }

    public boolean func_76363_c() { return bypassesArmor; }

    public boolean func_151517_h() { return absolute; }

    public boolean func_76347_k() { return fire; }

    public boolean func_76352_a() { return projectile; }

    public boolean func_94541_c() { return explosion; }

    public String func_76355_l() { return field_76373_n; }

    /** The entity the damage is credited to. */
    @Nullable
    public Entity func_76346_g() { return null; }

    /** The entity that touched the victim (the arrow, not the archer). */
    @Nullable
    public Entity func_76364_f() { return func_76346_g(); }

    public ITextComponent func_151519_b(LivingEntity victim)
    {
        Entity by = func_76346_g();
        return new StringTextComponent(victim.func_195051_bN().func_197037_c() + " died (" + field_76373_n + (by != null ? ", " + by.func_195051_bN().func_197037_c() : "") + ")");
    }
}
