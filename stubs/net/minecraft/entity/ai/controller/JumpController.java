// Stand-in for the game (Minecraft 1.16.5 / Forge): passes a goal's jump request on to the mob for one tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class JumpController
{
    private final MobEntity mob;
    protected boolean isJumping;

    public JumpController(MobEntity mob)
    {
        this.mob = mob;
    }

    /** setJumping */
    public void func_75660_a()
    {
        this.isJumping = true;
    }

    public void tick()
    {
        this.mob.setJumping(this.isJumping);
        this.isJumping = false;
    }
}
