/*
 * Caches one instance per class in a concurrent map; of, forClass and withCreator all delegate to
 * obtain, so they share that cache.
 */
package unnamed;

import com.bytedance.news.common.settings.internal.InstanceCreator;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds each default value provider once, through the settings class's InstanceCreator, and
 * hands out the same instance afterwards.
 */
public class DefaultInstanceFactory {
    private static final ConcurrentHashMap<Class<?>, Object> sInstances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T obtain(Class<T> clazz, InstanceCreator creator) {
        Object instance = sInstances.get(clazz);
        if (instance == null) {
            // Two threads may both miss and both create an instance; putIfAbsent keeps the first
            // one stored, and the other thread returns that one, so callers still get one
            // instance.
            instance = creator.create(clazz);
            if (instance == null) {
                // A null from the creator is not cached, so the next call tries again.
                return null;
            }
            Object previous = sInstances.putIfAbsent(clazz, instance);
            if (previous != null) {
                instance = previous;
            }
        }
        return (T) instance;
    }

    public static <T> T of(Class<T> clazz, InstanceCreator creator) {
        return obtain(clazz, creator);
    }

    public static <T> T forClass(Class<T> clazz, InstanceCreator creator) {
        return obtain(clazz, creator);
    }

    public static <T> T withCreator(Class<T> clazz, InstanceCreator creator) {
        return obtain(clazz, creator);
    }
}
