/*
 * Wraps a delegate so its a() result is computed once and then reused, and drops the delegate
 * after the first call. provider and lazy avoid double wrapping by returning an argument that
 * already is a ScopedProvider or a ck. The UNINITIALIZED sentinel marks the empty state instead of
 * null, so a null result is also stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.internal.ck;

public final class ScopedProvider<T> implements com.google.android.play.core.internal.co<T>, ck<T> {

    public static final Object UNINITIALIZED = new Object();

    public static <P extends com.google.android.play.core.internal.co<T>, T> com.google.android.play.core.internal.co<T> provider(P delegateProvider) {
        Intrinsics.checkNotNull(delegateProvider);
        return delegateProvider instanceof ScopedProvider ? delegateProvider : new ScopedProvider<>(delegateProvider);
    }

    public static <P extends com.google.android.play.core.internal.co<T>, T> ck<T> lazy(P delegateProvider) {
        if (delegateProvider instanceof ck) {
            return (ck) delegateProvider;
        }
        Intrinsics.checkNotNull(delegateProvider);
        return new ScopedProvider<>(delegateProvider);
    }

    public volatile com.google.android.play.core.internal.co<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(com.google.android.play.core.internal.co<T> provider) {
        this.provider = provider;
    }

    /**
     * Double-checked: the volatile read skips the lock once a value is set, and the value is read
     * again inside the lock so only one thread calls the delegate.
     */
    @Override
    public final T a() {
        Object result = instance;
        Object initial = UNINITIALIZED;
        if (result == initial) {
            synchronized (this) {
                result = instance;
                if (result == initial) {
                    result = provider.a();
                    // The lock is reentrant, so the delegate may have re-entered this method on
                    // the same thread and stored a value; a different value there means a circular
                    // dependency and throws.
                    Object currentInstance = instance;

                    if (currentInstance != initial && currentInstance != result) {
                        String valueOfCurrentInstance = String.valueOf(currentInstance);
                        String valueOfCreatedInstance = String.valueOf(result);
                        throw new IllegalStateException(
                                new StringBuilder(valueOfCurrentInstance.length() + 118 + valueOfCreatedInstance.length())
                                        .append("Scoped provider was invoked recursively returning different results: ")
                                        .append(valueOfCurrentInstance)
                                        .append(" & ")
                                        .append(valueOfCreatedInstance)
                                        .append(". This is likely due to a circular dependency.")
                                        .toString());

                    }

                    instance = result;

                    // Dropping the delegate lets it be collected; it is not read again once
                    // instance holds a value.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
