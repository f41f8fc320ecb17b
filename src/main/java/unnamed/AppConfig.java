package unnamed;

import android.content.Context;

/**
 * The network stack's switches for the app. Requests go through OkHttp, so Chromium's stack (Cronet)
 * is never open.
 */
public class AppConfig {
    private static volatile AppConfig instance;

    public final Context context;
    public volatile boolean enabled;

    private AppConfig(Context context) {
        this.context = context;
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChromiumOpen() {
        return false;
    }

    /**
     * Whether a tracker reports an impression whose visible time is still 0 and then forgets its
     * state, instead of reporting only timed impressions and starting a new session.
     */
    public static boolean trackOnDestroy() {
        return false;
    }
}
