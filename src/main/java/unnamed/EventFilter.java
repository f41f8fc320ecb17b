package unnamed;

import java.util.Map;

/**
 * Writes the event params that one kind of object carries into an event's param map.
 */
public abstract class EventFilter<T> {
    public abstract void filter(Map<String, String> map, T data);
}
