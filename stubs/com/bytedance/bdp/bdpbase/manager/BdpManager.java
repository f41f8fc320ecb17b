// Stand-in for the mini-app SDK's (bdp) BdpManager: the services the host app implements for the
// mini-app SDK, by interface. The host registers each one it implements (the share service); a
// service no host registered is null.
package com.bytedance.bdp.bdpbase.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BdpManager {
    private static final BdpManager sInstance = new BdpManager();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static BdpManager getInst() {
        return sInstance;
    }

    public <T> void registerService(Class<T> serviceClass, T service) {
        services.put(serviceClass, service);
    }

    public <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(services.get(serviceClass));
    }
}
