// Stand-in for the game (Minecraft 1.16.5 / Forge): a namespaced id.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation>
{
    protected final String namespace;
    protected final String path;

    /**
     * Neither constructor checks characters; the game's throw ResourceLocationException for ids
     * with capitals or spaces, while these accept any.
     */
    public ResourceLocation(String id)
    {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = colon < 0 ? id : id.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    public String func_110624_b() { return namespace; }

    public String func_110623_a() { return path; }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace) && ((ResourceLocation) o).path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
