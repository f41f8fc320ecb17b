/*
 * Implements IReflectHackHelper by handing field and method lookups straight to ReflectUtils2,
 * returning whatever it finds.
 */
package unnamed;

import com.bytedance.platform.godzilla.common.IReflectHackHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class DoubleReflectHackHelper implements IReflectHackHelper {
    @Override
    public Field getField(Class<?> aClass, String name) {
        return ReflectUtils2.findField(aClass, name);
    }

    @Override
    public Method getMethod(Class<?> aClass, String name, Class<?>... classes) {
        // Passes ReflectUtils2 a fresh copy of the parameter-type array instead of the caller's
        // varargs array; a null array throws here.
        return ReflectUtils2.findMethod(aClass, name, Arrays.copyOf(classes, classes.length));
    }
}
