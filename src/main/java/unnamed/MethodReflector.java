/*
 * Finds and calls methods by reflection, starting at the given class and moving up through its
 * superclasses, so the nearest declaring class comes first. findMethod needs the exact parameter
 * types. invokeStatic instead matches the runtime arguments through accepts, which uses wrap so
 * that boxed values fit primitive parameters.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Plain reflection on methods, walking up the superclasses; null when none declares the method.
 */
public final class MethodReflector {
    public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredMethod sees private methods but only the class's own, hence the walk
                // up; setAccessible lets private ones be called.
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
            }
        }
        return null;
    }

    /**
     * Calls the static method of that name whose parameters take the arguments given.
     */
    public static Object invokeStatic(Class<?> clazz, String name, Object... args) throws Exception {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            // The first method that matches the name and arguments wins, so with overloads the
            // pick follows getDeclaredMethods order, which Java leaves unspecified.
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }

    public static Object invokeStaticMethod(Class<?> clazz, String name, Object... args) throws Exception {
        return invokeStatic(clazz, name, args);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument fits any parameter. An Integer 5 fits an int parameter because
            // wrap(int) gives Integer.
            if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        if (type == short.class) return Short.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return Void.class;
    }
}
