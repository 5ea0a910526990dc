// Stand-in for Forge 36 net.minecraftforge.common.util.LazyOptional; see README.md.
package net.minecraftforge.common.util;


public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T resolved;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> instanceSupplier) { return new LazyOptional<>(instanceSupplier); }

    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return supplier != null; }

    /**
     * If the supplier yields null, this returns null rather than other as Forge does.
     */
    public T orElse(T other) {
        if (supplier == null) return other;
        if (resolved == null) resolved = supplier.get();
        return resolved;
    }
}
