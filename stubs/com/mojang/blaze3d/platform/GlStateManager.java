// Stand-in for the game (Minecraft 1.16.5 / Forge): GL state calls; there is no GL here, so they do nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager
{
    /** Depth mask. */
    public static void func_227667_a_(boolean flag) {}

    /** Enable blend. */
    public static void func_227740_m_() {}

    /** Blend function. */
    public static void func_227676_b_(int src, int dst) {}

    /** Disable blend. */
    public static void func_227737_l_() {}
}
