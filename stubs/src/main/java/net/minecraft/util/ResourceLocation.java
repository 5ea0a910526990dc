// Stand-in for Minecraft 1.16.5 net.minecraft.util.ResourceLocation; see README.md.
package net.minecraft.util;

import javax.annotation.Nullable;

public class ResourceLocation {
    protected final String namespace;
    protected final String path;

    protected ResourceLocation(String[] parts) {
        namespace = parts[0].isEmpty() ? "minecraft" : parts[0];
        path = parts[1];
        if (!namespace.matches("[a-z0-9_.-]+")) throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + this);
        if (!path.matches("[a-z0-9/._-]*")) throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + this);
    }

    public ResourceLocation(String resourceName) { this(resourceName.indexOf(':') < 0 ? new String[] {"minecraft", resourceName} : resourceName.split(":", 2)); }

    public ResourceLocation(String namespaceIn, String pathIn) { this(new String[] {namespaceIn, pathIn}); }

    @Nullable
    public static ResourceLocation func_208304_a(String s) {
        try {
            return new ResourceLocation(s);
        } catch (ResourceLocationException e) {
            return null;
        }
    }

    public String func_110623_a() { return path; }

    public String func_110624_b() { return namespace; }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && namespace.equals(((ResourceLocation) o).namespace) && path.equals(((ResourceLocation) o).path); }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
}
