// Stand-in for Play services' measurement Suppliers (Play services are not served by Maven Central): memoizing and constant suppliers.
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;


public final class Suppliers2 {
    public static <T> zzdb<T> memoize(zzdb<T> delegate) {
        return delegate instanceof MemoizingSupplier ? delegate : new MemoizingSupplier<>(delegate);
    }

    public static <T> zzdb<T> ofInstance(final T instance) {
        return new zzdb<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }
}
