/*
 * Wraps an object in a dynamic proxy that holds it only through a WeakReference, so the proxy does
 * not keep it alive. Calls pass through while the object lives and return null once it is
 * collected. Only the interfaces that the target's class declares directly are proxied; with none,
 * or on any failure, the target itself is returned.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class WeakProxy {
  public static <T> T wrap(final T target) {
    if (target == null) return null;
    try {
      Class clz = target.getClass();
      Class[] interfaces = clz.getInterfaces();

      if (interfaces != null && interfaces.length > 0) {
        //noinspection unchecked
        return (T) Proxy.newProxyInstance(clz.getClassLoader(), interfaces,
                new WeakInvocationHandler<T>(target));
      } else {
        return target;
      }
    } catch (Throwable ignored) {
      return target;
    }
  }

  public static class WeakInvocationHandler<T> implements InvocationHandler {
    public WeakReference<T> reference;

    public WeakInvocationHandler(T target) {
      reference = new WeakReference<T>(target);
    }

    /**
     * original可能已被回收，此时返回null
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      T original = reference.get();

      if (original == null) return null;
      try {
        return method.invoke(original, args);
      } catch (InvocationTargetException e) {
        // Unwraps the exception so callers see the target's own exception, not the reflection
        // wrapper.
        throw e.getCause();
      }
    }
  }
}
