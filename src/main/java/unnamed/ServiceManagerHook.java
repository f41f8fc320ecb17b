/*
 * Uses reflection to replace a system service's entry in the ServiceManager cache with a proxy
 * wrapped around the real object. The hook handler receives the real object before the proxy is
 * stored. If the service is null or the cache is not a Map, the method stops without changes, and
 * any exception is swallowed.
 */
package unnamed;

import java.util.Map;

public class ServiceManagerHook extends BaseHook {
    public String serviceName;
    public HookHandler hook;

    public ServiceManagerHook(String serviceName, HookHandler hook) {
        this.serviceName = serviceName;
        this.hook = hook;
    }

    public void replaceServiceCache() {
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Object original = MethodReflector.invokeStatic(serviceManager, "getService", serviceName);
            // A null service leaves nothing to wrap, so the cache is left as it is.
            if (original == null) {
                return;
            }
            Object sCacheObj = FieldReflector.getStaticField(serviceManager, "sCache");
            if (sCacheObj == null || !(sCacheObj instanceof Map)) {
                return;
            }
            Map sCache = (Map) sCacheObj;
            hook.onServiceObtained(original);
            sCache.put(serviceName, ProxyFactory.createProxy(original, hook));
        } catch (Exception ignore) {
        }
    }
}
