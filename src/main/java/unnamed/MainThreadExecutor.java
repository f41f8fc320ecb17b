/*
 * Posts each task to a Handler on the given Looper, which need not be the main one, so execute
 * never runs a task inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        this.handler.post(runnable);
    }
}
