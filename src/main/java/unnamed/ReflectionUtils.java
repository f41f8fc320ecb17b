package unnamed;

/**
 * Loads a class by name.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
