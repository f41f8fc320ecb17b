/*
 * Keeps an int version, a token string and a boolean flag for each settings key in one private
 * SharedPreferences file, each record under its own name prefix. A single process-wide instance
 * serves every caller. Most methods are aliases that funnel into getVersion, setVersion,
 * saveToken, needsUpdate, isOneSpLoaded and markOneSpLoaded. needsUpdate links the store to
 * SettingsDataLoader by comparing that loader's token for an id with the token last saved here for
 * a key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per settings class (key: storage key + "_" + interface name) it records the generated VERSION
 * the stored values were written with, the token of the settings data last applied, and whether
 * the one-sp load has run.
 */
public class SettingsVersionStore {
    private static final String SP_NAME = "__settings_version.sp";
    /**
     * The three prefixes keep one key's records apart in the shared file: key K is stored as
     * version_K, token_K and one_sp_K.
     */
    private static final String PREFIX_VERSION = "version_";
    private static final String PREFIX_TOKEN = "token_";
    private static final String PREFIX_ONE_SP = "one_sp_";

    private static volatile SettingsVersionStore sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SettingsVersionStore(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SettingsVersionStore getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SettingsVersionStore.class) {
                if (sInstance == null) {
                    // The first caller's context decides the instance, and later contexts are
                    // ignored. The application context is used when there is one, so the singleton
                    // does not keep hold of the activity or service passed in.
                    sInstance = new SettingsVersionStore(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return sInstance;
    }

    public int getVersion(String key) {
        // A key that was never written reads as 0.
        return mPreferences.getInt(PREFIX_VERSION + key, 0);
    }

    public int getInt(String key) {
        return getVersion(key);
    }

    public void setVersion(String key, int version) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getVersion already sees the new value.
        mPreferences.edit().putInt(PREFIX_VERSION + key, version).apply();
    }

    public void putInt(String key, int version) {
        setVersion(key, version);
    }

    public void putVersion(String key, int version) {
        setVersion(key, version);
    }

    public void saveToken(String key, String token) {
        mPreferences.edit().putString(PREFIX_TOKEN + key, token).apply();
    }

    public void setToken(String key, String token) {
        saveToken(key, token);
    }

    public void putString(String key, String token) {
        saveToken(key, token);
    }

    public void putValue(String key, String token) {
        saveToken(key, token);
    }

    public void setRaw(String key, String token) {
        saveToken(key, token);
    }

    /**
     * Stores a token string through saveToken, under token_, not an int version.
     */
    public void saveVersion(String key, String token) {
        saveToken(key, token);
    }

    /**
     * True when the data saved under the id is not the data this key last applied, i.e. someone
     * saved newer settings data since.
     */
    public boolean needsUpdate(String key, String id) {
        String saved = SettingsDataLoader.getInstance(mContext).getToken(id);
        // An empty saved token always gives false. A key with no stored token reads as empty, so
        // it needs an update as soon as the loader holds any token. Example: if token_K holds "a"
        // and the loader returns "b", the result is true; after saveToken(K, "b") the same call
        // gives false.
        return !saved.isEmpty() && !saved.equals(mPreferences.getString(PREFIX_TOKEN + key, ""));
    }

    /**
     * This method and the six after it return needsUpdate's answer unchanged.
     */
    public boolean needUpdate(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean needsReload(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean hasString(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean getString(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean isEmpty(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean isStored(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean isVersionEqual(String key, String id) {
        return needsUpdate(key, id);
    }

    public boolean isOneSpLoaded(String key) {
        return mPreferences.getBoolean(PREFIX_ONE_SP + key, false);
    }

    public void markOneSpLoaded(String key) {
        // Every writer of this flag in the class stores true, so once the flag is set for a key it
        // stays set.
        mPreferences.edit().putBoolean(PREFIX_ONE_SP + key, true).apply();
    }

    /**
     * From here to the end, each method reads or sets the same one_sp_ flag through isOneSpLoaded
     * or markOneSpLoaded.
     */
    public boolean isMigrated(String key) {
        return isOneSpLoaded(key);
    }

    public void markMigrated(String key) {
        markOneSpLoaded(key);
    }

    public void setMigrated(String key) {
        markOneSpLoaded(key);
    }

    public boolean isOneSpMigrated(String key) {
        return isOneSpLoaded(key);
    }

    public void markOneSpMigrated(String key) {
        markOneSpLoaded(key);
    }

    public void setOneSpMigrated(String key) {
        markOneSpLoaded(key);
    }

    public boolean hasLoaded(String key) {
        return isOneSpLoaded(key);
    }

    public void markLoaded(String key) {
        markOneSpLoaded(key);
    }

    public boolean isFlagSet(String key) {
        return isOneSpLoaded(key);
    }

    public void clearFlag(String key) {
        markOneSpLoaded(key);
    }

    public boolean isSaved(String key) {
        return isOneSpLoaded(key);
    }

    public void markSaved(String key) {
        markOneSpLoaded(key);
    }

    public boolean isInitialized(String key) {
        return isOneSpLoaded(key);
    }

    public void markInitialized(String key) {
        markOneSpLoaded(key);
    }
}
