// Stand-in for Forge 36 net.minecraftforge.eventbus.api.Event; see README.md.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != Event.class; c = c.getSuperclass())
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        return false;
    }

    public boolean isCanceled() { return canceled; }

    /**
     * Forge throws here for events not marked Cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
