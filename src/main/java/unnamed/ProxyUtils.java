/*
 * Builds dynamic proxies that forward each call to a target object, even when the proxied
 * interface and the target come from different class loaders. newProxy creates the proxy with
 * ProxyUtils' own loader. The handler from newInvocationHandler reloads the called method by name
 * and parameter types from the target's loader and invokes it on the target.
 */
package unnamed;

import android.annotation.TargetApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyUtils {
    public static <T> T newProxy(Class<T> type, InvocationHandler invocationHandler) {
        return type.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{type}, invocationHandler));
    }

    @TargetApi(19)
    public static InvocationHandler newInvocationHandler(Object target) {
        return new ReflectiveInvocationHandler(target);
    }

    public static Method resolveMethod(Method method, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException {
        // The declaring class is looked up by name and initialized in the given loader;
        // getDeclaredMethod then needs the same parameter Class objects, so parameter types that
        // differ between loaders end in NoSuchMethodException.
        Class cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
        return cls.getDeclaredMethod(method.getName(), method.getParameterTypes());
    }

    @TargetApi(19)
    public static class ReflectiveInvocationHandler implements InvocationHandler {
        public final Object target;

        public ReflectiveInvocationHandler(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = this.target.getClass().getClassLoader();
            try {
                Method resolved = ProxyUtils.resolveMethod(method, classLoader);
                return resolved.invoke(this.target, args);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception instead of the reflection wrapper; other
                // reflection failures become a RuntimeException.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
