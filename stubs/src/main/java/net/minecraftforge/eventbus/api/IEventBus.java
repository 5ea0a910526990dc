// Stand-in for Forge 36 net.minecraftforge.eventbus.api.IEventBus; see README.md.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/**
 * Forge's interface also has unregister and addGenericListener.
 */
public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer);

    boolean post(Event event);
}
