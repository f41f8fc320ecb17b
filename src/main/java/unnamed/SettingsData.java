package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * One settings payload: the app settings (read by the settings classes key by key) and the default
 * settings. The token is the app settings' text, so a store that recorded it can tell whether it
 * has applied this payload.
 */
public class SettingsData {
    @Nullable
    private final JSONObject mAppSettings;
    @Nullable
    private final JSONObject mDefaultSettings;

    public SettingsData(@Nullable JSONObject appSettings, @Nullable JSONObject defaultSettings) {
        mAppSettings = appSettings;
        mDefaultSettings = defaultSettings;
    }

    @Nullable
    public JSONObject getAppSettings() {
        return mAppSettings;
    }

    @Nullable
    public JSONObject getDefaultSettings() {
        return mDefaultSettings;
    }

    @Nullable
    public JSONObject getSettingsJson() {
        return mAppSettings;
    }

    @Nullable
    public JSONObject getJsonObject() {
        return mAppSettings;
    }

    @Nullable
    public JSONObject getJson() {
        return mAppSettings;
    }

    public String getToken() {
        return mAppSettings == null ? "" : mAppSettings.toString();
    }

    public String getVersion() {
        return getToken();
    }

    public String getRawString() {
        return getToken();
    }
}
