package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Hands a class the services it depends on: each static field of the class declared with a
 * binding's type gets the binding's service.
 */
public final class ServiceInjector {
    private ServiceInjector() {
    }

    public static final class Binding<T> {
        public final Class<? extends T> type;
        public final T service;

        public Binding(Class<? extends T> type, T service) {
            this.type = type;
            this.service = service;
        }
    }

    public static void inject(Class<?> target, Binding<?>... bindings) {
        for (Field field : target.getDeclaredFields()) {
            for (Binding<?> binding : bindings) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == binding.type) {
                    try {
                        field.setAccessible(true);
                        field.set(null, binding.service);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
