/*
 * Wraps a supplier so the delegate's get result is computed once and then served from a cache,
 * even when that result is null. get uses double-checked locking: it reads the volatile
 * initialized flag without the lock, and only callers that find it false synchronize. If the
 * delegate throws, the flag stays false and the next get tries again. Both cache fields are
 * transient, so a deserialized copy starts uninitialized and calls the delegate again.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdb;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements zzdb<T>, Serializable {
    public final zzdb<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(zzdb<T> delegate) {
        NonNullChecker.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.internal.measurement.zzdb
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    // The flag is written after value, so the volatile write makes value visible
                    // to threads that skip the lock.
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Shows the cached value once it is computed, otherwise the delegate itself, for example
        // Suppliers.memoize(<supplier that returned 42>).
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // 25 is the length of the fixed text around the value (24 + 1), and 19 below is
            // likewise 18 + 1, so neither builder needs to grow.
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
