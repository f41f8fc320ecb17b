/*
 * Forwards a() to a delegate that setDelegate may assign once; calling a() before then throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.play.core.internal.co;

public final class DelegatingProvider<T> implements co<T> {
    public co<T> delegate;

    public static <T> void setDelegate(co<T> provider, co<T> delegate) {
        NonNullChecker.requireNonNull(delegate);

        // provider must really be a DelegatingProvider, or the cast throws ClassCastException. A
        // second assignment throws IllegalStateException.
        DelegatingProvider delegatingProvider = (DelegatingProvider) provider;
        if (delegatingProvider.delegate != null) {
            throw new IllegalStateException();
        }

        delegatingProvider.delegate = delegate;
    }

    @Override
    public final T a() {
        co<T> delegate = this.delegate;

        if (delegate == null) {
            throw new IllegalStateException();
        }

        return delegate.a();
    }
}
