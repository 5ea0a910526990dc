// Stand-in for Forge 36 net.minecraftforge.eventbus.EventBus; see README.md.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Type filter, Consumer<Event> call) {
    }

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) != isClass || !m.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but does not take a single Event argument");
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            m.setAccessible(true);
            Object owner = isClass ? null : target;
            add(new Listener(sub.priority(), sub.receiveCanceled(), params[0], filter(m), e -> invoke(m, owner, e)));
        }
    }

    private static Type filter(Method m) {
        Type t = m.getGenericParameterTypes()[0];
        if (!GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) || !(t instanceof ParameterizedType)) return null;
        Type f = ((ParameterizedType) t).getActualTypeArguments()[0];
        if (f instanceof ParameterizedType) return ((ParameterizedType) f).getRawType();
        if (f instanceof WildcardType) {
            WildcardType w = (WildcardType) f;
            if (w.getUpperBounds().length == 1 && w.getUpperBounds()[0] == Object.class && w.getLowerBounds().length == 0) return null;
        }
        return f;
    }

    private static void invoke(Method m, Object owner, Event event) {
        try {
            m.invoke(owner, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        if (GenericEvent.class.isAssignableFrom(type))
            throw new IllegalArgumentException("Cannot register a generic event listener with addListener, use addGenericListener");
        add(new Listener(priority, false, type, null, (Consumer<Event>) consumer));
    }

    private void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority().ordinal() <= l.priority().ordinal()) i++;
        listeners.add(i, l);
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners.toArray(new Listener[0])) {
            if (!l.type().isInstance(event)) continue;
            if (l.filter() != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.filter())) continue;
            if (event.isCanceled() && !l.receiveCanceled()) continue;
            l.call().accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
