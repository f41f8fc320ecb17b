/*
 * Shared instance, created lazily, that lets a request through unless the same placement id was
 * accepted less than two seconds before.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 同一广告位 2 秒内的重复请求返回 false
 */
public class ClickThrottle {
    public long lastRequestTime;
    public String placementId; // 上一次请求的广告位
    public static ClickThrottle instance;

    public static ClickThrottle getInstance() {
        if (instance == null) {
            synchronized (ClickThrottle.class) {
                if (instance == null) {
                    instance = new ClickThrottle();
                }
            }
        }
        return instance;
    }

    public boolean shouldRequest(String placementId) {
        long time = System.currentTimeMillis();
        // A rejected call leaves the timestamp as it was, so the window counts from the last
        // accepted request. The same id 1500 ms later gives false, and a different id passes at
        // once.
        if ((time - lastRequestTime) > 2000 || !TextUtils.equals(this.placementId, placementId)) {
            this.placementId = placementId;
            lastRequestTime = time;
            return true;
        }
        return false;
    }
}
