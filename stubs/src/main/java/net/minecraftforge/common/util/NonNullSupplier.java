// Stand-in for Forge 36 net.minecraftforge.common.util.NonNullSupplier; see README.md.
package net.minecraftforge.common.util;


@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
