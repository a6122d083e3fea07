// Stand-in for the game (Minecraft 1.16.5 / Forge): a piece of plain chat text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent
{
    private final String text;

    public StringTextComponent(String text)
    {
        this.text = text;
    }

    @Override
    public String func_197037_c() { return text; }

    @Override
    public String toString() { return text; }
}
