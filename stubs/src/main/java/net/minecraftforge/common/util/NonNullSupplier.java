// Stand-in for Forge 36 net.minecraftforge.common.util.NonNullSupplier; see README.md.
package net.minecraftforge.common.util;

import javax.annotation.Nonnull;

@FunctionalInterface
public interface NonNullSupplier<T> {
    @Nonnull
    T get();
}
