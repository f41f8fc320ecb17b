package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.ug.cloud.Interceptor;

/**
 * Every event leads to an uncaught exception on the main thread. afterEvent itself returns
 * normally.
 */
public class CrashRethrowInterceptor implements Interceptor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void afterEvent(final CloudEvent event) {
        // Created here so the stack trace points at the caller, thrown later on the main thread
        final RuntimeException exception = new RuntimeException();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                throw exception;
            }
        });
    }
}
