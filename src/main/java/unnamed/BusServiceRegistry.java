/*
 * Holds a static concurrent map from a service class to its implementation; callers register once
 * and later look up by the same class key.
 */
package unnamed;

import com.ss.android.ug.bus.IUgBusService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BusServiceRegistry
{
    public static Map<Class, IUgBusService> serviceMap = new ConcurrentHashMap<>();

    public static <T extends IUgBusService> T getService(Class<T> clazz)
    {
        //noinspection unchecked
        return (T) serviceMap.get(clazz);
    }
    
    public static <T extends IUgBusService> void registerService(Class<T> clazz, IUgBusService service)
    {
        // Null services are skipped, since ConcurrentHashMap rejects null values.
        if (service != null)
        {
            serviceMap.put(clazz, service);
        }
    }
}
