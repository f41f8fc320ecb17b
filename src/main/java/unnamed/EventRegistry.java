package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners registered for the live part's events.
 */
public final class EventRegistry {
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private EventRegistry() {
    }

    public static void register(Object listener) {
        listeners.add(listener);
    }
}
