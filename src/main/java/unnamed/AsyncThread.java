package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A HandlerThread that runs posted tasks on itself; post only after start().
 */
public class AsyncThread extends HandlerThread {
    public volatile Handler handler;

    public AsyncThread(String name) {
        super(name);
    }

    public Handler getHandler() {
        if (handler == null) {
            synchronized (this) {
                if (handler == null) {
                    // getLooper waits until the started thread has its looper.
                    handler = new Handler(getLooper());
                }
            }
        }
        return handler;
    }

    public boolean post(Runnable r) {
        return getHandler().post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return getHandler().postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        getHandler().removeCallbacks(r);
    }
}
