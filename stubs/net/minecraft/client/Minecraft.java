// Stand-in for the game (Minecraft 1.16.5 / Forge): the client: its world, player, particles and renderers.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's world; the host sets it. */
    public ClientWorld field_71441_e;
    /** The client's player; the host sets it. */
    public PlayerEntity field_71439_g;
    /** The particle engine. */
    public final ParticleManager field_71452_i = new ParticleManager();
    /** True while the game is paused: the host never pauses, but may set it. */
    public boolean paused;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRendererManager renderManager = new EntityRendererManager();

    /** The client (getInstance). */
    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    /** The item renderer. */
    public ItemRenderer func_175599_af()
    {
        return itemRenderer;
    }

    /** The entity renderer manager (getRenderManager). */
    public EntityRendererManager func_175598_ae()
    {
        return renderManager;
    }

    /** isGamePaused. */
    public boolean func_147113_T()
    {
        return paused;
    }
}
