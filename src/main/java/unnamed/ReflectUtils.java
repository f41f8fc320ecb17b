package unnamed;

import java.lang.reflect.Method;

/**
 * Reflection helpers.
 */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * The method of target's class or of its nearest superclass that declares it, whatever its
     * visibility.
     */
    public static Method findMethod(Object target, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredMethod(name, parameterTypes);
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }

    /**
     * The method that clazz itself (not java.lang.Class) or its nearest superclass declares; null
     * when there is none.
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) {
        return getMethod(clazz, name, parameterTypes);
    }

    /**
     * The method that clazz or its nearest superclass declares with these parameter types, or null.
     */
    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Calls the method of clazz with these parameter types on targets[0] (static when targets is
     * empty) with args; null when it is absent or fails.
     */
    public static Object invokeMethod(Class<?> clazz, String name, Class<?>[] parameterTypes, Object[] args, Object[] targets) {
        Method method = getMethod(clazz, name, parameterTypes);
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(targets != null && targets.length > 0 ? targets[0] : null, args);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Calls the static method of the named class whose name and parameter count match args; null
     * when it is absent or fails.
     */
    public static Object invokeStatic(String className, String name, Object[] args) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
