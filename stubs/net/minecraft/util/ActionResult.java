// Stand-in for the game (Minecraft 1.16.5 / Forge): an outcome with the resulting value.
package net.minecraft.util;

public class ActionResult<T>
{
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result)
    {
        this.type = type;
        this.result = result;
    }

    public ActionResultType func_188397_a() { return type; }

    public T func_188398_b() { return result; }

    public static <T> ActionResult<T> func_226250_c_(T result) { return new ActionResult<T>(ActionResultType.PASS, result); }
}
