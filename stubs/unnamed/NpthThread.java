// Stand-in for the crash SDK's (npth) worker thread: a named HandlerThread that the SDK's tasks
// post to.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class NpthThread {
    public final HandlerThread thread;

    public NpthThread(String name) {
        this.thread = new HandlerThread(name);
    }

    public void start() {
        thread.start();
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return new Handler(thread.getLooper()).postDelayed(runnable, delayMillis);
    }

    public HandlerThread getThread() {
        return thread;
    }
}
