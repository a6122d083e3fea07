// Stand-in for the game (Minecraft 1.16.5 / Forge): the ways an item is shown (held, worn, on the ground...).
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms
{
    public enum TransformType
    {
        THIRD_PERSON_LEFT_HAND,
        THIRD_PERSON_RIGHT_HAND,
        GROUND
    }
}
