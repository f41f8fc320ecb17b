package unnamed;

import android.content.Context;

/**
 * Localized texts by key: the app's string resource of that name in the current locale, or the key
 * itself where the app has none. update() is TNC's config update: the TNC server is not rebuilt, so
 * TncManager's holder reads the config it keeps again.
 */
public final class LocalizationManager {
    private static volatile LocalizationManager instance;

    private final Context context;

    private LocalizationManager(Context context) {
        this.context = context;
    }

    public static LocalizationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalizationManager.class) {
                if (instance == null) {
                    instance = new LocalizationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    public void update() {
        TncConfigHolder holder = TncManager.getInstance().getConfigHolder();
        if (holder != null) {
            holder.update();
        }
    }
}
