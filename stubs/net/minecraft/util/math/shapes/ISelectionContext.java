// Stand-in for the game (Minecraft 1.16.5 / Forge): who is asking for a block shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext
{
    static ISelectionContext func_216377_a() { return new ISelectionContext() {}; }
}
