// Stand-in for Minecraft 1.16.5 net.minecraft.state.Property; see README.md.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    /**
     * Properties compare by identity here; Minecraft's equals matches class and name.
     */
    protected Property(String nameIn, Class<T> clazzIn) {
        clazz = clazzIn;
        name = nameIn;
    }

    public String func_177701_a() { return name; }

    public Class<T> func_177699_b() { return clazz; }

    public abstract Collection<T> func_177700_c();

    @Override
    public String toString() { return getClass().getSimpleName() + "{name=" + name + ", clazz=" + clazz + ", values=" + func_177700_c() + "}"; }
}
