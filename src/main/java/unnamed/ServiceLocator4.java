package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks a service interface up once and keeps the instance. The instances come from
 * ServiceFactory2.createService; a service it does not know gives null.
 */
public class ServiceLocator4 {
    private static final ConcurrentHashMap<Class<?>, Object> sServices = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service = sServices.get(clazz);
        if (service == null) {
            service = ServiceFactory2.createService(clazz);
            if (service == null) {
                return null;
            }
            Object previous = sServices.putIfAbsent(clazz, service);
            if (previous != null) {
                service = previous;
            }
        }
        return (T) service;
    }

    public static <T> T get(Class<T> clazz) {
        return getService(clazz);
    }
}
