// Stand-in for the game (Minecraft 1.16.5 / Forge): the kinds of synced values.
package net.minecraft.network.datasync;

public class DataSerializers
{
    public static final IDataSerializer<Byte> field_187191_a = value -> value;
    public static final IDataSerializer<Integer> field_187192_b = value -> value;
    public static final IDataSerializer<Float> field_187193_c = value -> value;
    public static final IDataSerializer<Boolean> field_187198_h = value -> value;
}
