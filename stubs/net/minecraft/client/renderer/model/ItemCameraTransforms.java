// Stand-in for the game (Minecraft 1.16.5 / Forge): the ways an item is shown (on the ground, in a hand...).
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms
{
    public enum TransformType
    {
        GROUND
    }
}
