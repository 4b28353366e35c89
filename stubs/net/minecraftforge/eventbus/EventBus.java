// Stand-in for EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object handler) {
        for (Method method : handler.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && !Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1)
                listeners.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) try {
                        method.invoke(handler, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                });
    }

    // T is erased: the listener gets every event posted on this bus.
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(event -> listener.accept((T) event)); }

    /**
     * Calls every listener in registration order, even after a cancel; Forge orders listeners by
     * priority and skips cancelled events for most of them.
     */
    public void post(Event event) { listeners.forEach(listener -> listener.accept(event)); }
}
