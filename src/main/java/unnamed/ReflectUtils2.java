package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils2 {

    /**
     * Looks up a field, bypassing hidden API checks where supported.
     *
     * @param fieldClass The class containing our field
     * @param name       The name of our field
     * @return the {@link Field} of the given name, or null if the lookup failed.
     */
    public static Field findField(Class<?> fieldClass, String name) {
        // In the hidden-API path any Throwable becomes null. Failures from FieldReflector are not
        // caught here.
        if (ReflectionSupport.isAvailable()) {
            try {
                return HiddenApiReflector.findField(fieldClass, name);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return FieldReflector.findField(fieldClass, name);
        }
    }

    /**
     * Uses the same lookup choice as findField and returns null when the hidden-API lookup throws.
     */
    public static Method findMethod(final Class<?> clazz, final String methodName,
                                    final Class... parameterTypes) {
        if (ReflectionSupport.isAvailable()) {
            try {
                return HiddenApiReflector.findMethod(clazz, methodName, parameterTypes);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return MethodReflector.findMethod(clazz, methodName, parameterTypes);
        }
    }
}
