/*
 * Base for disposables whose cleanup must run on the Android main thread. The compareAndSet lets
 * onDispose run at most once even under racing dispose calls; isDisposed turns true at once, while
 * onDispose runs inline on the main thread or is posted there to run later.
 */
package unnamed;

import android.os.Looper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DisposableAction implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void onDispose();

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void dispose() {
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Not on the main thread: run the dispose action there instead
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        DisposableAction.this.onDispose();
                    }
                });
            }
        }
    }
}
