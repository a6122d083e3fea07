// Stand-in for the game (Minecraft 1.16.5 / Forge): a creative inventory tab.
package net.minecraft.item;

public class ItemGroup
{
    public static final ItemGroup field_78037_j = new ItemGroup("combat");
    public static final ItemGroup field_78035_l = new ItemGroup("misc");

    private final String label;

    public ItemGroup(String label)
    {
        this.label = label;
    }

    @Override
    public String toString() { return label; }
}
