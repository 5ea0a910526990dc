// Stand-in for Forge 36 net.minecraftforge.common.capabilities.CapabilityManager; see README.md.
package net.minecraftforge.common.capabilities;

import java.util.*;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, List<Consumer<Capability<?>>>> callbacks = new HashMap<>();

    /**
     * Registering the same type twice is allowed here, while Forge throws
     * IllegalArgumentException.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> cap = new Capability<>(storage, factory);
        callbacks.getOrDefault(type.getName(), List.of()).forEach(c -> c.accept(cap));
    }

    public void injectCapabilities(String name, Consumer<Capability<?>> callback) { callbacks.computeIfAbsent(name, n -> new ArrayList<>()).add(callback); }
}
