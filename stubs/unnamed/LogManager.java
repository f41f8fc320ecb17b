// Stand-in for the log SDK's upload queue (the SDK is not served): one per process; nothing in the
// tree queues logs into it, so a flush has nothing to send.
package unnamed;

import android.content.Context;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    public static LogManager getInstance(Context context) {
        return INSTANCE;
    }

    public void flush(Object target, int type, long delay) {
    }
}
