// Stand-in for the game (Minecraft 1.16.5 / Forge): the game's particle types.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

/** The game's particle types the mod names, registered under "minecraft" (named by their field, as the stand-in knows no more of them). */
public final class ParticleTypes
{
    /** The smoke puff of a mob vanishing. */
    public static final BasicParticleType POOF = register("poof", new BasicParticleType(false));
    /**
     * The game's block particle type also carries a codec and deserializer for its data; this
     * empty subclass has neither.
     */
    public static final ParticleType<BlockParticleData> field_197611_d = register("field_197611_d", new ParticleType<BlockParticleData>(false) {});
    public static final BasicParticleType field_197592_C = register("field_197592_c", new BasicParticleType(false));
    public static final BasicParticleType field_197594_E = register("field_197594_e", new BasicParticleType(false));
    public static final BasicParticleType field_197595_F = register("field_197595_f", new BasicParticleType(false));
    public static final BasicParticleType field_197599_J = register("field_197599_j", new BasicParticleType(false));
    public static final BasicParticleType field_197601_L = register("field_197601_l", new BasicParticleType(false));
    public static final BasicParticleType field_197607_R = register("field_197607_r", new BasicParticleType(false));
    public static final BasicParticleType field_197608_a = register("field_197608_a", new BasicParticleType(false));
    public static final BasicParticleType field_197612_e = register("field_197612_e", new BasicParticleType(false));
    public static final BasicParticleType field_197614_g = register("field_197614_g", new BasicParticleType(false));
    public static final BasicParticleType field_197622_o = register("field_197622_o", new BasicParticleType(false));
    public static final BasicParticleType field_197625_r = register("field_197625_r", new BasicParticleType(false));
    public static final BasicParticleType field_197626_s = register("field_197626_s", new BasicParticleType(false));
    public static final BasicParticleType field_197627_t = register("field_197627_t", new BasicParticleType(false));
    public static final BasicParticleType field_197631_x = register("field_197631_x", new BasicParticleType(false));
    public static final BasicParticleType field_197632_y = register("field_197632_y", new BasicParticleType(false));
    public static final BasicParticleType field_197633_z = register("field_197633_z", new BasicParticleType(false));

    private ParticleTypes() {}

    /**
     * Only names the type; unlike the game, nothing is entered in the particle registry.
     */
    private static <T extends ParticleType<?>> T register(String path, T type)
    {
        type.setRegistryName(new ResourceLocation("minecraft", path));
        return type;
    }
}
