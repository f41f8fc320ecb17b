package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes a proxy over all the interfaces of an object, its class's and its superclasses'.
 */
public class ProxyFactory {
    public static Object createProxy(Object original, InvocationHandler handler) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> cls = original.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Class<?> itf : cls.getInterfaces()) {
                interfaces.add(itf);
            }
        }
        return Proxy.newProxyInstance(original.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), handler);
    }
}
