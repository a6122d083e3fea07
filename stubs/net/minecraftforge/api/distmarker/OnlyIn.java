// Stand-in for the game (Minecraft 1.16.5 / Forge): marks a member that exists on one physical side only.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn
{
    Dist value();
}
