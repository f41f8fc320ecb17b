/*
 * Builds Supplier instances. constant captures a value so that every get call returns that same
 * reference, null included.
 */
package unnamed;

import com.facebook.common.internal.Supplier;

public class Suppliers {
    public static <T> Supplier<T> constant(final T value) {
        return new Supplier<T>() {
            @Override public T get() {
                return value;
            }
        };
    }
}
