package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Looks a service interface up once and keeps the instance. The instances come from
 * ServiceFactory2.createService, reached by name since that table names most of the app's parts;
 * a service it does not know (or a build without it) gives null.
 */
public class ServiceLocator4 {
    private static final ConcurrentHashMap<Class<?>, Object> sServices = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service = sServices.get(clazz);
        if (service == null) {
            service = create(clazz);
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

    private static Object create(Class<?> clazz) {
        try {
            Method createService = Class.forName("unnamed.ServiceFactory2").getMethod("createService", Class.class);
            return createService.invoke(null, clazz);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
