// Stand-in for the game (Minecraft 1.16.5 / Forge): what a block is made of.
package net.minecraft.block.material;

public final class Material
{
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151584_j = new Material(true);
    public static final Material field_151585_k = new Material(false);
    public static final Material field_151582_l = new Material(false);
    public static final Material field_151594_q = new Material(false);
    public static final Material field_151593_r = new Material(true);
    public static final Material field_151588_w = new Material(true);
    public static final Material field_151570_A = new Material(true);
    public static final Material field_151572_C = new Material(true);
    public static final Material field_151569_G = new Material(false);
    /** Stand-in only: the ground and the other solid blocks the mod names without a material. */
    public static final Material SOLID = new Material(true);
    /** Stand-in only: water. */
    public static final Material WATER = new Material(false);
    /** Stand-in only: fire. */
    public static final Material FIRE = new Material(false);

    private final boolean blocksMovement;

    public Material(boolean blocksMovement)
    {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c() { return blocksMovement; }
}
