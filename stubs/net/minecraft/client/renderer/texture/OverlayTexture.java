// Stand-in for the game (Minecraft 1.16.5 / Forge): packed coordinates into the hurt/white-flash overlay.
package net.minecraft.client.renderer.texture;

public class OverlayTexture
{
    /** No overlay: u 0 (no white flash), v 10 (not hurt), packed as u | v << 16. */
    public static final int field_229196_a_ = 10 << 16;
}
