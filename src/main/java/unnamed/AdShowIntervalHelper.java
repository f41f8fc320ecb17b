/*
 * Gives whole seconds elapsed since the last-ad timestamp stored in preferences, returning -2 when
 * no positive timestamp is stored.
 */
package unnamed;

public final class AdShowIntervalHelper {
    public static final AdShowIntervalHelper INSTANCE = new AdShowIntervalHelper();

    public final long getSecondsSinceLastAd() {
        long lastShowTime = PrefsUtils.getLong("AdGlobalSetting", "last_ad_show_interval", 0L);
        if (lastShowTime > 0L) {
            return (System.currentTimeMillis() - lastShowTime) / 1000;
        }
        return -2L;
    }
}
