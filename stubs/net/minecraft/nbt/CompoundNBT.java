// Stand-in for the game (Minecraft 1.16.5 / Forge): a named tree of saved values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundNBT
{
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_74764_b(String key) { return values.containsKey(key); }

    public void func_82580_o(String key) { values.remove(key); }

    public void func_74768_a(String key, int value) { values.put(key, value); }

    public void func_74777_a(String key, short value) { values.put(key, value); }

    public void func_74772_a(String key, long value) { values.put(key, value); }

    public void func_74757_a(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

    public void func_74780_a(String key, double value) { values.put(key, value); }

    public void func_74776_a(String key, float value) { values.put(key, value); }

    public void func_74778_a(String key, String value) { values.put(key, value); }

    public void func_74783_a(String key, int[] value) { values.put(key, value); }

    /**
     * The game stores a UUID as an int array of four, so here func_74759_k on this key gives an
     * empty array instead.
     */
    public void func_186854_a(String key, UUID value) { values.put(key, value); }

    public boolean func_186855_b(String key) { return values.get(key) instanceof UUID; }

    /**
     * A missing key gives null here; the game's reader throws IllegalArgumentException.
     */
    public UUID func_186857_a(String key) { return (UUID) values.get(key); }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public short func_74765_d(String key) { return number(key).shortValue(); }

    public long func_74763_f(String key) { return number(key).longValue(); }

    public boolean func_74767_n(String key) { return number(key).byteValue() != 0; }

    public double func_74769_h(String key) { return number(key).doubleValue(); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public String func_74779_i(String key)
    {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    public int[] func_74759_k(String key)
    {
        Object v = values.get(key);
        return v instanceof int[] ? (int[]) v : new int[0];
    }

    /** The compound under key, or a new empty one (not stored) when there is none. */
    public CompoundNBT func_74775_l(String key)
    {
        Object v = values.get(key);
        return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
    }

    private Number number(String key)
    {
        Object v = values.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    /**
     * Prints the map's own form, not the game's SNBT text.
     */
    @Override
    public String toString() { return values.toString(); }
}
