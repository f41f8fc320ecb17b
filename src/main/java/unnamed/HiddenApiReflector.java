package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up fields and methods by calling Class's own lookup methods reflectively, so the lookup
 * is made from the system's side of the hidden API checks. Walks up the superclasses; null when
 * none declares it.
 */
public final class HiddenApiReflector {
    public static Field findField(Class<?> clazz, String name) throws Exception {
        Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = (Field) getDeclaredField.invoke(c, name);
                field.setAccessible(true);
                return field;
            } catch (InvocationTargetException e) {
            }
        }
        return null;
    }

    public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws Exception {
        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = (Method) getDeclaredMethod.invoke(c, name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (InvocationTargetException e) {
            }
        }
        return null;
    }
}
