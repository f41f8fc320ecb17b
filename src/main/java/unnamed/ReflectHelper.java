/*
 * Deprecated static pass-through: both methods forward their arguments unchanged to ReflectUtils
 * and return what it returns.
 */
package unnamed;

import java.lang.reflect.Method;

@Deprecated
public final class ReflectHelper {
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes) {
        return ReflectUtils.findMethod(clazz, methodName, parameterTypes);
    }

    public static Object invokeMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes, Object[] targets, Object... args) {
        return ReflectUtils.invokeMethod(clazz, methodName, parameterTypes, targets, args);
    }
}
