// Stand-in for Forge 36 net.minecraftforge.eventbus.EventBus; see README.md.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(EventPriority priority, Class<?> type, Type filter, Consumer<Event> call) {
    }

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its listeners twice; Forge ignores a target it
        // already holds.
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        Object owner = isClass ? null : target;
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            m.setAccessible(true);
            add(new Listener(sub.priority(), m.getParameterTypes()[0], filter(m), e -> invoke(m, owner, e)));
        }
    }

    private static Type filter(Method m) {
        Type t = m.getGenericParameterTypes()[0];
        if (!(t instanceof ParameterizedType)) return null;
        Type f = ((ParameterizedType) t).getActualTypeArguments()[0];
        if (f instanceof ParameterizedType) return ((ParameterizedType) f).getRawType();
        return f instanceof WildcardType ? null : f;
    }

    private static void invoke(Method m, Object owner, Event event) {
        try {
            m.invoke(owner, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error error) throw error;
            throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        add(new Listener(priority, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, (Consumer<Event>) consumer));
    }

    private void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority().ordinal() <= l.priority().ordinal()) i++;
        listeners.add(i, l);
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners.toArray(new Listener[0])) {
            // A canceled event skips every later listener, with no receiveCanceled opt-in as
            // SubscribeEvent has in Forge.
            if (!l.type().isInstance(event) || event.isCanceled()) continue;
            if (l.filter() == null || event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == l.filter()) l.call().accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
