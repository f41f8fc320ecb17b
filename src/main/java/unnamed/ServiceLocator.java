package unnamed;

import com.bytedance.retrofit2.Retrofit;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator {
    //key-value pair container.  this class is also thread safe so
    //we don't need to do synchronize on it.
    public final ConcurrentHashMap<Class, Object> instances = new ConcurrentHashMap();
    public final Retrofit factory = Modules.createObjectFactory();

    public static volatile ServiceLocator instance;

    // The sign-in platforms' services, registered by their initers.
    public static final ConcurrentHashMap<Class, Object> registered = new ConcurrentHashMap();

    /**
     * Double-checked locking; the field is volatile, so the new instance is fully built before
     * other threads see it.
     */
    public static ServiceLocator getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator();
                }
            }
        }
        return instance;
    }

    public static ServiceLocator get() {
        return getInstance();
    }

    public static void register(Class clazz, Object service) {
        registered.put(clazz, service);
    }

    //noinspection unchecked
    public static <T> T get(Class<T> clazz) {
        return (T) registered.get(clazz);
    }

    //noinspection unchecked
    public <T> T getService(Class<T> clazz) {
        // Under a race the factory may run twice, but putIfAbsent keeps only the first instance
        // and both callers get it. The factory must not return null, since ConcurrentHashMap
        // rejects null values.
        if (!instances.containsKey(clazz)) {
            instances.putIfAbsent(clazz, factory.create(clazz));
        }
        //noinspection unchecked
        return (T) instances.get(clazz);
    }

    public <T> T create(Class<T> clazz) {
        return getService(clazz);
    }
}
