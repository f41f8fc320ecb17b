package unnamed;

import com.bytedance.android.live.base.IService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The live part's service registry: each part registers its implementation under its interface
 * type, and callers look it up by that type (null while nothing is registered).
 */
public class ServiceLocator2 {
    private static final ConcurrentHashMap<Class<?>, Object> sServices = new ConcurrentHashMap<>();

    public static <T extends IService> void register(Class<T> clazz, T service) {
        sServices.put(clazz, service);
    }

    @SuppressWarnings("unchecked")
    public static <T extends IService> T getService(Class<T> clazz) {
        return (T) sServices.get(clazz);
    }

    public static <T extends IService> T get(Class<T> clazz) {
        return getService(clazz);
    }
}
