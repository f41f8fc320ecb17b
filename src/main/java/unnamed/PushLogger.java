package unnamed;

import android.util.Log;

import com.bytedance.push.log.ILogger;

/**
 * The push service's log: debug lines go to logcat when the push configuration is in debug mode.
 */
public class PushLogger implements ILogger {
    @Override
    public boolean debug() {
        PushConfiguration configuration = PushServiceManager.get().getConfiguration();
        return configuration != null && configuration.debug;
    }

    @Override
    public void d(String msg) {
        Log.d("BDPush", msg);
    }
}
