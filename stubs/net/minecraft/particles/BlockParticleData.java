// Stand-in for the game (Minecraft 1.16.5 / Forge): a particle showing a block.
package net.minecraft.particles;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** A particle showing a block (which block only the client's drawing would use). */
public class BlockParticleData implements IParticleData
{
    private final ParticleType<BlockParticleData> type;

    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state)
    {
        this.type = type;
    }

    /** Forge: the block position the particle takes its look from (only the client's drawing would use it). */
    public BlockParticleData setPos(BlockPos pos) { return this; }

    @Override
    public ParticleType<BlockParticleData> func_197554_b() { return type; }
}
