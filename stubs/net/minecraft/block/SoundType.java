// Stand-in for the game (Minecraft 1.16.5 / Forge): the sounds of a block.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType
{
    /** Stand-in only: the one set of block sounds. */
    public static final SoundType DEFAULT = new SoundType(1.0F, 1.0F, sound("block.break"));

    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound)
    {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
    }

    private static SoundEvent sound(String path)
    {
        ResourceLocation name = new ResourceLocation("minecraft", path);
        return new SoundEvent(name).setRegistryName(name);
    }

    public float func_185843_a() { return volume; }

    public float func_185847_b() { return pitch; }

    public SoundEvent func_185845_c() { return breakSound; }
}
