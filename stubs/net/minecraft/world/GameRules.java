// Stand-in for the game (Minecraft 1.16.5 / Forge): the game rules of a world.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
    public static final RuleKey<BooleanValue> field_223598_a = new RuleKey<BooleanValue>("doFireTick");
    public static final RuleKey<BooleanValue> field_223599_b = new RuleKey<BooleanValue>("mobGriefing");

    private final Map<RuleKey<?>, Boolean> booleans = new HashMap<>();

    public boolean func_223586_b(RuleKey<BooleanValue> key)
    {
        Boolean value = booleans.get(key);
        return value == null || value;
    }

    /** Sets a boolean rule (both rules default to true); for the host's commands. */
    public void set(RuleKey<BooleanValue> key, boolean value)
    {
        booleans.put(key, value);
    }

    public static final class RuleKey<T>
    {
        private final String name;

        public RuleKey(String name)
        {
            this.name = name;
        }

        @Override
        public String toString() { return name; }
    }

    public static class BooleanValue
    {
    }
}
