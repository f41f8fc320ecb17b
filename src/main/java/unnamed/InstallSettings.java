/*
 * Records whether an install has started. markInstallStarted sets a static flag at once and writes
 * the same flag to a private SharedPreferences file on AsyncRunner. isInstallStarted checks an
 * override first, then the in-memory flag, then the stored value. The answer is therefore true in
 * this process before the write lands, and it persists across restarts once the write completes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallSettings {

    private static final String PREF_NAME = "ug_install_settings_pref";
    private static final String KEY_INSTALL_STARTED = "_install_started_v2";
    /**
     * The provider reads the Context from params[0], so every get call must pass a Context first.
     */
    public static ArgsProvider<SharedPreferences> prefsProvider = new ArgsProvider<SharedPreferences>() {
        @Override
        public SharedPreferences create(Object[] params) {
            return ((Context)params[0]).getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        }
    };

    public static boolean installStarted;

    public static ArgsProvider<SharedPreferences> getPrefsProvider() {
        return prefsProvider;
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return prefsProvider.get(context);
    }

    public static boolean isInstallStarted(final Context context) {
        // The override is checked before the null-context check, so it returns true even when
        // context is null.
        if (InstallOverride.isEnabled()) {
            return true;
        }
        if (context == null) {
            return false;
        }

        if (installStarted) {
            return true;
        }

        return getSharedPrefs(context).getBoolean(KEY_INSTALL_STARTED, false);
    }

    public static void markInstallStarted(final Context context) {
        installStarted = true;
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                getPrefsProvider().get(context).edit().putBoolean(KEY_INSTALL_STARTED, true).apply();
            }
        });
    }
}
