/*
 * Finds a field by name on a class or on the nearest superclass that declares it, and reads static
 * values through that field.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Plain reflection on fields, walking up the superclasses; null when none declares the field.
 */
public final class FieldReflector {
    public static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // Made accessible so that private fields can be read too.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
            }
        }
        return null;
    }

    public static Object getStaticField(Class<?> clazz, String name) throws IllegalAccessException {
        Field field = findField(clazz, name);
        // Passing null as the receiver reads a static field; a field that is not found gives null.
        return field != null ? field.get(null) : null;
    }
}
