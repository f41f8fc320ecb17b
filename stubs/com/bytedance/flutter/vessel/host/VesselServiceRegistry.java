// Stand-in for the Flutter container's VesselServiceRegistry: the host services (network,
// settings, UI, tracking, monitoring, ...) the host app registers by interface for the container.
package com.bytedance.flutter.vessel.host;

import java.util.concurrent.ConcurrentHashMap;

public final class VesselServiceRegistry {
    private static final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    private VesselServiceRegistry() {
    }

    /**
     * A later registration for the same interface replaces the earlier one.
     */
    public static <T> void registerService(Class<T> serviceClass, T service) {
        services.put(serviceClass, service);
    }

    /**
     * Null when no service is registered for the interface.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        return (T) services.get(serviceClass);
    }
}
