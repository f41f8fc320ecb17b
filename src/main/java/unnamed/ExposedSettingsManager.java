package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records which settings keys the app has read ("exposed"), kept on disk so the set survives a
 * restart, and holds the switches the generated settings classes consult: whether reads are
 * reported, and whether all settings share one SharedPreferences file (one-sp).
 */
public class ExposedSettingsManager {
    private static final String SP_NAME = "__exposed_settings.sp";
    private static final String KEY_EXPOSED = "exposed_keys";

    private static volatile ExposedSettingsManager sInstance;

    /**
     * Reads are not reported to IEnsure, and each settings class keeps its own file.
     */
    private static final boolean sReportEnabled = false;

    private static final boolean sUseOneSp = false;

    private static volatile long sLastUpdateTime = 0L;

    private final SharedPreferences mPreferences;
    private final Set<String> mExposed = ConcurrentHashMap.newKeySet();

    private ExposedSettingsManager(Context context) {
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        mExposed.addAll(mPreferences.getStringSet(KEY_EXPOSED, java.util.Collections.<String>emptySet()));
    }

    public static ExposedSettingsManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ExposedSettingsManager.class) {
                if (sInstance == null) {
                    sInstance = new ExposedSettingsManager(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    public void markExposed(String key) {
        if (mExposed.add(key)) {
            mPreferences.edit().putStringSet(KEY_EXPOSED, new java.util.HashSet<>(mExposed)).apply();
        }
    }

    public void markAccessed(String key) {
        markExposed(key);
    }

    public void recordAccess(String key) {
        markExposed(key);
    }

    public void reportAccess(String key) {
        markExposed(key);
    }

    /**
     * True when reads are reported and the key has been read before.
     */
    public static boolean hasExposed(String key) {
        ExposedSettingsManager manager = sInstance;
        return sReportEnabled && manager != null && manager.mExposed.contains(key);
    }

    public static boolean isReportSettingsGetEnabled() {
        return sReportEnabled;
    }

    public static boolean isReportEnabled() {
        return sReportEnabled;
    }

    public static boolean isGetReportEnabled() {
        return sReportEnabled;
    }

    public static boolean isReportAccessEnabled() {
        return sReportEnabled;
    }

    public static boolean isTraceEnabled() {
        return sReportEnabled;
    }

    public static boolean isDebug() {
        return sReportEnabled;
    }

    public static boolean isDebugMode() {
        return sReportEnabled;
    }

    public static boolean isUseOneSpForAppSettings() {
        return sUseOneSp;
    }

    public static boolean isUseOneSpForAppSettingsStatic() {
        return sUseOneSp;
    }

    public static boolean isOneSpEnabled() {
        return sUseOneSp;
    }

    public static boolean isSyncEnabled() {
        return sUseOneSp;
    }

    /**
     * When the settings data was last applied.
     */
    public static long getLastUpdateTime() {
        return sLastUpdateTime;
    }

    public static void setLastUpdateTime(long time) {
        sLastUpdateTime = time;
    }

    public static long getReportTime() {
        return sLastUpdateTime;
    }

    public static long getTime() {
        return sLastUpdateTime;
    }

    public static long getTimestamp() {
        return sLastUpdateTime;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
