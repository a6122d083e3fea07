// Stand-in for the game (Minecraft 1.16.5 / Forge): Forge's hooks called from entity code.
package net.minecraftforge.common;

import net.minecraft.entity.LivingEntity;

public class ForgeHooks
{
    /** Forge posts LivingJumpEvent here; nothing in the mod listens to it, so the jump just happens. */
    public static void onLivingJump(LivingEntity entity)
    {
    }
}
