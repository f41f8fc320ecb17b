package unnamed;

import java.util.HashMap;

/**
 * A process-wide map from class to Entry. Every read and write is synchronized on the map itself,
 * because HashMap is not thread-safe.
 */
public class TypeRegistry {
    public static final HashMap<Class, Entry> entries = new HashMap<>();

    public static void register(Class type, Entry entry) {
        HashMap<Class, Entry> map = entries;
        synchronized(map) {
            // Registering the same class again replaces the earlier entry.
            map.put(type, entry);
        }
    }

    public static Entry lookup(Class type) {
        HashMap<Class, Entry> map = entries;
        synchronized(map) {
            // Returns null for a class that was never registered.
            return map.get(type);
        }
    }

    public static class Entry {
        public Entry(int priority) {
            this.priority = priority;
        }

        public boolean enabled = true;
        /**
         * The constructor runs after this initializer and overwrites the -1.
         */
        public int priority = -1;
    }
}
