/*
 * Keeps one cached instance per class in a process-wide concurrent map and builds it on the first
 * request through the given creator. A hit is read without locking. A miss locks the registry
 * class and checks again, so threads racing on one class reuse the instance once it is stored.
 */
package unnamed;

import com.bytedance.push.settings.InstanceCreator;

import java.util.concurrent.ConcurrentHashMap;

public class InstanceRegistry {

    public static final ConcurrentHashMap<Class, Object> sInstanceCache = new ConcurrentHashMap<>();

    public static  <T> T getOrCreate(Class<T> cls, InstanceCreator creator) {
        Object instance = sInstanceCache.get(cls);

        if (instance == null) {
            // DCL
            synchronized (InstanceRegistry.class) {
                instance = sInstanceCache.get(cls);
                if (instance == null) {
                    instance = creator.create(cls);
                    // A null result is not cached, so the next call for that class runs the
                    // creator again.
                    if (instance != null) {
                        sInstanceCache.put(cls,instance);
                    }
                }
            }
        }

        // This cast is unchecked, so callers depend on the creator returning an instance of cls.
        return (T) instance;
    }

}
