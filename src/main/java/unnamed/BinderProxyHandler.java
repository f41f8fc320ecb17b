/*
 * Dynamic-proxy handler placed in front of a binder interface. Each call is first passed to the
 * IHookService and then forwarded to the real interface, which is obtained by calling the stub
 * class's static asInterface through reflection. When a proxy binder is set, asBinder returns it
 * instead of reaching the real interface.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.IBinder;

import com.bytedance.apm.battery.hook.IHookService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class BinderProxyHandler implements InvocationHandler {
    public Object originalInterface;
    public IHookService hookService;
    public IBinder proxyBinder = null;

    public BinderProxyHandler(IBinder binder, Class<?> stubClass, IHookService hookService, IBinder proxyBinder) {
        try {
            // If this reflective lookup throws, the exception is swallowed and all three fields
            // keep their defaults.
            this.originalInterface = stubClass.getDeclaredMethod("asInterface", new Class[]{IBinder.class}).invoke(null, new Object[]{binder});
            this.hookService = hookService;
            this.proxyBinder = proxyBinder;
        } catch (Exception ignored) {
        }
    }

    @Override
    @TargetApi(11)
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Only asBinder with a non-null proxyBinder skips both the hook and the real interface.
        if (this.proxyBinder == null || !method.getName().equals("asBinder")) {
            this.hookService.invoke(proxy, method, args);
            return method.invoke(this.originalInterface, args);
        }
        return this.proxyBinder;
    }
}
