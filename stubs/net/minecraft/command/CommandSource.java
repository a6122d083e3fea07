// Stand-in for the game (Minecraft 1.16.5 / Forge): who runs a command (here only its name).
package net.minecraft.command;

public class CommandSource
{
    private final String name;

    public CommandSource(String name)
    {
        this.name = name;
    }

    public String func_197037_c() { return name; }
}
