// Stand-in for the game (Minecraft 1.16.5 / Forge): the byte buffer a packet is written to and read from (a real Netty buffer).
package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class PacketBuffer extends UnpooledHeapByteBuf
{
    public PacketBuffer() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
}
