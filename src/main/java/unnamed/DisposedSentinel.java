/*
 * Single enum constant that stands for an already disposed slot.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 表示已经Disposed的哨兵
 */
public enum DisposedSentinel implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {

    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /**
     * Swaps DISPOSED into the reference and disposes the previous value. Only the call that
     * replaces a non-DISPOSED value returns true; later calls return false.
     */
    public static boolean disposeAndSet(AtomicReference<Disposable> ref) {
        Disposable d = ref.get();
        if (d != DISPOSED) {
            d = ref.getAndSet(DISPOSED);
            if (d != DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
