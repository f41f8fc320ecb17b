/*
 * Resolves classes and public methods by name through a chain of class loaders, returning null
 * instead of throwing. getMethod loads the class through forName, which tries the loader from
 * getClassLoader, then this class's own loader, then plain Class.forName.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class ClassLoaderUtils {
    /**
     * Each attempt initializes the class. When the thread has no context loader, the first two
     * attempts use the same loader. Null means all three attempts failed.
     */
    public static Class<?> forName(String className) {
        try {
            return Class.forName(className, true, getClassLoader());
        } catch (ClassNotFoundException unused) {
            try {
                return Class.forName(className, true, ClassLoaderUtils.class.getClassLoader());
            } catch (ClassNotFoundException unused2) {
                try {
                    return Class.forName(className);
                } catch (ClassNotFoundException unused3) {
                    return null;
                }
            }
        }
    }

    public static Method getMethod(String className, String methodName, Class<?>... parameterTypes) {
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            Class<?> clazz = forName(className);
            if (clazz != null) {
                // Class.getMethod finds only public methods, inherited ones included; any failure
                // is logged and gives null.
                return clazz.getMethod(methodName, parameterTypes);
            }
            return null;
        } catch (Throwable th) {
            AppLog2.debugThrowable("TTClassLoader", "get method: " + className + ", " + methodName, th);
            return null;
        }
    }

    public static ClassLoader getClassLoader() {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader != null) {
            return contextClassLoader;
        }
        return ClassLoaderUtils.class.getClassLoader();
    }
}
