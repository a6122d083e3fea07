// Stand-in for the game (Minecraft 1.16.5 / Forge): a bed.
package net.minecraft.block;

public class BedBlock extends Block
{
    public BedBlock(AbstractBlock.Properties properties)
    {
        super(properties);
    }
}
