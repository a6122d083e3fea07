// Stand-in for the game (Minecraft 1.16.5 / Forge): a creature's kind (undead, arthropod, ...).
package net.minecraft.entity;

public class CreatureAttribute
{
    public static final CreatureAttribute field_223222_a_ = new CreatureAttribute(); // undefined
    public static final CreatureAttribute field_223223_b_ = new CreatureAttribute(); // undead
}
