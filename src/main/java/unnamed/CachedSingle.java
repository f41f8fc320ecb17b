/*
 * Holds one success value or error and replays it to every subscriber, acting both as a source and
 * as the observer that receives the result. Observers sit in a copy-on-write array swapped by
 * compare-and-set. The first terminal signal swaps that array for TERMINATED and signals each
 * observer in it. Later subscribers get the stored value or error directly, and the done flag lets
 * only the first signal count.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedSingle<T> implements SingleSource<T>, SingleObserver<T> {
    public static final CacheDisposable[] EMPTY      = new CacheDisposable[0];
    /**
     * A separate empty array used only as a marker: comparing the reference with TERMINATED tells
     * a finished source apart from one that simply has no observers.
     */
    public static final CacheDisposable[] TERMINATED = new CacheDisposable[0];

    public final AtomicBoolean done = new AtomicBoolean();
    public final AtomicReference<CacheDisposable<T>[]> observers
            = new AtomicReference<CacheDisposable<T>[]>(EMPTY);

    public T value;
    public Throwable error;

    public static <T> CachedSingle<T> create() {
        return new CachedSingle<T>();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // A second error goes to RxJavaPlugins.onError. A second onSuccess, further down, is
        // ignored without any report.
        if (done.compareAndSet(false, true)) {
            error = e;
            for (CacheDisposable<T> d : observers.getAndSet(TERMINATED)) {
                d.downstream.onError(e);
            }
        } else {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream is disposed only if a result has already arrived; otherwise the Disposable
        // is not kept.
        if (observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(T t) {
        Intrinsics.checkNotNull(t, "onSuccess called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done.compareAndSet(false, true)) {
            value = t;
            for (CacheDisposable<T> d : observers.getAndSet(TERMINATED)) {
                d.downstream.onSuccess(t);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void subscribe(SingleObserver<? super T> observer) {
        CacheDisposable<T> d = new CacheDisposable<T>(observer, this);
        // onSubscribe runs before add so that the observer can dispose at once. Such a dispose
        // finds nothing to remove yet, so the isDisposed check below removes the entry after add.
        observer.onSubscribe(d);
        if (add(d)) {
            if (d.isDisposed()) {
                remove(d);
            }
        } else {
            // add fails only after termination. error is set only for an error result, so
            // otherwise value holds the success.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onSuccess(value);
            }
        }
    }

    public boolean add(CacheDisposable<T> observer) {
        for (;;) {
            CacheDisposable<T>[] a = observers.get();
            if (a == TERMINATED) {
                return false;
            }

            // Builds an array one slot longer, so 2 observers become 3, and retries if another
            // thread swapped the array in the meantime.
            int n = a.length;
            @SuppressWarnings("unchecked")
            CacheDisposable<T>[] b = new CacheDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = observer;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void remove(CacheDisposable<T> observer) {
        for (;;) {
            CacheDisposable<T>[] a = observers.get();

            int n = a.length;
            // EMPTY and TERMINATED both have length zero, so removing after termination does
            // nothing and leaves the TERMINATED marker in place.
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == observer) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            CacheDisposable<T>[] b;
            // Example: removing index 1 of 3 copies a[0] and then a[2] into a new array of 2.
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new CacheDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    public static final class CacheDisposable<T> extends AtomicReference<CachedSingle<T>> implements Disposable {
        private static final long serialVersionUID = -7650903191002190468L;

        public final SingleObserver<? super T> downstream;

        public CacheDisposable(SingleObserver<? super T> actual, CachedSingle<T> parent) {
            this.downstream = actual;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            // getAndSet(null) ensures that removal runs at most once, even if several threads
            // dispose at the same time.
            CachedSingle<T> s = getAndSet(null);
            if (s != null) {
                s.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }
}
