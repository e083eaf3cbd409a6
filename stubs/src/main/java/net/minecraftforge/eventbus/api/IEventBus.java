// Stand-in for Forge 1.20.1.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Consumer<Event> action) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, event -> listener.accept((T) event)));
    }

    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                addListener((Class<Event>) method.getParameterTypes()[0], event -> invoke(method, isClass ? null : target, event));
            }
        }
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the event to every listener of its type; true when one of them canceled it. */
    public boolean post(Event event) {
        // Every matching listener runs in the order added, even after one cancels; Forge orders by
        // priority and skips canceled events for listeners that do not receive canceled ones.
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.type().isInstance(event)) {
                listener.action().accept(event);
            }
        }
        return event.isCanceled();
    }
}
