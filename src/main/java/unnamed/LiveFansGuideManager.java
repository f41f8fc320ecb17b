/*
 * Lazily creates one shared instance whose constructor initializes SharedPrefs with the host
 * context under a fixed prefs name; onWatchTime accepts watch-time reports and does nothing with
 * them.
 */
package unnamed;

import com.bytedance.android.livesdkapi.host.IHostContext;

public class LiveFansGuideManager {
    /**
     * Volatile so the unlocked null check in getInstance never sees a half-built instance from
     * another thread.
     */
    public static volatile LiveFansGuideManager instance;

    public LiveFansGuideManager() {
        SharedPrefs.init(ServiceLocator2.get(IHostContext.class).context(), "live_fans_comment_guide");
    }

    public static LiveFansGuideManager getInstance() {
        LiveFansGuideManager result;
        if (instance == null) {
            synchronized (LiveFansGuideManager.class) {
                if (instance == null) {
                    instance = new LiveFansGuideManager();
                }
                result = instance;
            }
            return result;
        }
        return instance;
    }

    public void onWatchTime(long time) {
    }
}
