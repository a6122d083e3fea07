// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's sounds.
package net.minecraft.util;


/** The game's sounds the mod names, registered under "minecraft" (named by their field, as the stand-in knows no more of them). */
public final class SoundEvents
{
    /** Played by a living entity that has no hurt or death sound of its own. */
    public static final SoundEvent ENTITY_GENERIC_HURT = register("entity.generic.hurt");
    public static final SoundEvent ENTITY_GENERIC_DEATH = register("entity.generic.death");
    /** A lightning bolt's two sounds. */
    public static final SoundEvent ENTITY_LIGHTNING_BOLT_THUNDER = register("entity.lightning_bolt.thunder");
    public static final SoundEvent ENTITY_LIGHTNING_BOLT_IMPACT = register("entity.lightning_bolt.impact");
    /**
     * From here each path is the field name in lower case, not the game's dotted sound id such as
     * entity.generic.hurt.
     */
    public static final SoundEvent field_187534_aX = register("field_187534_ax");
    public static final SoundEvent field_187538_aa = register("field_187538_aa");
    public static final SoundEvent field_187539_bB = register("field_187539_bb");
    public static final SoundEvent field_187547_bF = register("field_187547_bf");
    public static final SoundEvent field_187561_bM = register("field_187561_bm");
    public static final SoundEvent field_187594_A = register("field_187594_a");
    public static final SoundEvent field_187596_cD = register("field_187596_cd");
    public static final SoundEvent field_187599_cE = register("field_187599_ce");
    public static final SoundEvent field_187602_cF = register("field_187602_cf");
    public static final SoundEvent field_187605_cG = register("field_187605_cg");
    public static final SoundEvent field_187646_bt = register("field_187646_bt");
    public static final SoundEvent field_187730_dW = register("field_187730_dw");
    public static final SoundEvent field_187737_v = register("field_187737_v");
    public static final SoundEvent field_187757_eG = register("field_187757_eg");
    public static final SoundEvent field_187763_eJ = register("field_187763_ej");
    public static final SoundEvent field_187765_eK = register("field_187765_ek");
    public static final SoundEvent field_187780_dr = register("field_187780_dr");
    public static final SoundEvent field_187793_eY = register("field_187793_ey");
    public static final SoundEvent field_187795_eZ = register("field_187795_ez");
    public static final SoundEvent field_187810_eg = register("field_187810_eg");
    public static final SoundEvent field_187817_fK = register("field_187817_fk");
    public static final SoundEvent field_187849_gA = register("field_187849_ga");
    public static final SoundEvent field_187850_fa = register("field_187850_fa");
    public static final SoundEvent field_187851_gB = register("field_187851_gb");
    public static final SoundEvent field_187854_fc = register("field_187854_fc");
    public static final SoundEvent field_187855_gD = register("field_187855_gd");
    public static final SoundEvent field_187856_fd = register("field_187856_fd");
    public static final SoundEvent field_187864_fh = register("field_187864_fh");
    public static final SoundEvent field_187866_fi = register("field_187866_fi");
    public static final SoundEvent field_187868_fj = register("field_187868_fj");
    public static final SoundEvent field_187910_gj = register("field_187910_gj");
    public static final SoundEvent field_187911_gk = register("field_187911_gk");
    public static final SoundEvent field_187912_gl = register("field_187912_gl");
    public static final SoundEvent field_187925_gy = register("field_187925_gy");
    public static final SoundEvent field_187939_hm = register("field_187939_hm");
    public static final SoundEvent field_187942_hp = register("field_187942_hp");
    public static final SoundEvent field_191248_br = register("field_191248_br");

    private SoundEvents() {}

    /**
     * Only names the event, while the game also adds it to the sound registry.
     */
    private static SoundEvent register(String path)
    {
        ResourceLocation name = new ResourceLocation("minecraft", path);
        return new SoundEvent(name).setRegistryName(name);
    }
}
