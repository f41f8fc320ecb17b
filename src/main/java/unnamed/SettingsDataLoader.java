package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the last settings data on disk ("__local_settings_data.sp"), so the settings classes can
 * load it when they start or when another writer has saved newer data. The id names the data set;
 * the app's own settings use "".
 */
public class SettingsDataLoader {
    private static final String SP_NAME = "__local_settings_data.sp";
    private static final String KEY_APP_SETTINGS = "key_local_app_settings_data";
    private static final String KEY_DEFAULT_SETTINGS = "key_local_default_settings_data";

    private static volatile SettingsDataLoader sInstance;

    private final SharedPreferences mPreferences;

    private SettingsDataLoader(Context context) {
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SettingsDataLoader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SettingsDataLoader.class) {
                if (sInstance == null) {
                    sInstance = new SettingsDataLoader(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns null when nothing was saved for the id.
     */
    @Nullable
    public SettingsData load(String id) {
        JSONObject app = parse(mPreferences.getString(KEY_APP_SETTINGS + id, null));
        JSONObject def = parse(mPreferences.getString(KEY_DEFAULT_SETTINGS + id, null));
        if (app == null && def == null) {
            return null;
        }
        return new SettingsData(app, def);
    }

    @Nullable
    public SettingsData loadSettings(String id) {
        return load(id);
    }

    @Nullable
    public SettingsData loadSettingsData(String id) {
        return load(id);
    }

    /**
     * The token of the data saved for the id, "" when none was saved.
     */
    public String getToken(String id) {
        SettingsData data = load(id);
        return data == null ? "" : data.getToken();
    }

    public void save(SettingsData data, String id) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (data.getAppSettings() != null) {
            editor.putString(KEY_APP_SETTINGS + id, data.getAppSettings().toString());
        }
        if (data.getDefaultSettings() != null) {
            editor.putString(KEY_DEFAULT_SETTINGS + id, data.getDefaultSettings().toString());
        }
        editor.apply();
    }

    @Nullable
    private static JSONObject parse(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
