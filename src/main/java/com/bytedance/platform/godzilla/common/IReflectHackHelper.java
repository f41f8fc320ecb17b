package com.bytedance.platform.godzilla.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Finds hidden fields and methods by reflection for the guard plugins.
 */
public interface IReflectHackHelper {
    Field getField(Class<?> aClass, String name);

    Method getMethod(Class<?> aClass, String name, Class<?>... parameterTypes);
}
