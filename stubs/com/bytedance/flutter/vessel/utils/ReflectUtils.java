// Stand-in for the Flutter container's (Vessel) ReflectUtils: looks up and calls a method by name,
// answering null when it is absent (as on an engine without the patched methods) or fails.
package com.bytedance.flutter.vessel.utils;

import java.lang.reflect.Method;

public class ReflectUtils {
    /**
     * The method that clazz or its nearest superclass declares, or null.
     */
    public static Method getMethod(Class<?> clazz, String name, Class<?>[] parameterTypes) {
        return unnamed.ReflectUtils.getMethod(clazz, name, parameterTypes);
    }

    /**
     * Calls the method on targets[0] (static when targets is empty) with args.
     */
    public static Object invokeMethod(Class<?> clazz, String name, Class<?>[] parameterTypes, Object[] args, Object[] targets) {
        return unnamed.ReflectUtils.invokeMethod(clazz, name, parameterTypes, args, targets);
    }

    /**
     * Calls the method without parameters on target.
     */
    public static Object invokeMethod(Class<?> clazz, String name, Object target) {
        return invokeMethod(clazz, name, new Class[0], new Object[0], new Object[]{target});
    }
}
