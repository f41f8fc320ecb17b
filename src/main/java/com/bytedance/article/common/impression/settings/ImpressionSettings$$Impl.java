/*
 * Reads and refreshes the impression_settings entry. getImpressionConfig returns a cached
 * ImpressionConfig when one exists. Otherwise it parses the JSON string held in Storage with Gson,
 * falling back to a DefaultImpressionConfig when the value is absent, unparsable or null.
 * updateSettings(SettingsData) writes a new impression_settings string into Storage and drops the
 * cached object, so the next read parses it again. When no data is passed, a version number and
 * migration flags kept in SettingsVersionStore decide whether data is loaded from
 * SettingsDataLoader first, and unexpected states are reported through IEnsure when it is present.
 */
package com.bytedance.article.common.impression.settings;

import androidx.annotation.Nullable;

import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.internal.IEnsureWrapper;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import unnamed.AppContextProvider;
import unnamed.DefaultImpressionConfig;
import unnamed.DefaultInstanceFactory;
import unnamed.ExposedSettingsManager;
import unnamed.ImpressionConfig;
import unnamed.SettingsData;
import unnamed.SettingsDataLoader;
import unnamed.SettingsTracker;
import unnamed.SettingsVersionStore;
import com.google.gson.reflect.TypeToken;

public class ImpressionSettings$$Impl implements ImpressionSettings {

    /**
     * Compared against and written to SettingsVersionStore under this class's key; a stored value
     * that differs makes an update with null data load fresh data.
     */
    private static final int VERSION = -489646695;

    private Storage mStorage;

    private static final Gson GSON = new Gson();

    private final ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();

    /**
     * Holds parsed config objects by key. getImpressionConfig fills it and updateSettings removes
     * the entry when new JSON arrives. ConcurrentHashMap rejects null values, which is why a null
     * result is checked before it is stored.
     */
    private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

    /**
     * Supplies the fallback object for DefaultInstanceFactory; it only knows
     * DefaultImpressionConfig and returns null for any other class.
     */
    private final InstanceCreator mInstanceCreator = new InstanceCreator() {
        @SuppressWarnings("unchecked")
        @Nullable
        @Override
        public <T> T create(final Class<T> type) {
            if (type == DefaultImpressionConfig.class) {
                return (T) new DefaultImpressionConfig();
            }
            return null;
        }
    };

    private ExposedSettingsManager mExposedManager;

    private IEnsure iEnsure;

    /**
     * The exposed-settings manager and IEnsure are looked up once here; iEnsure may be null, so
     * every report below checks it first.
     */
    public ImpressionSettings$$Impl(final Storage storage) {
        mStorage = storage;
        mExposedManager = ExposedSettingsManager.getInstance(AppContextProvider.getContext());
        iEnsure = IEnsureWrapper.getInstance();
    }

    @Nullable
    @Override
    public ImpressionConfig getImpressionConfig() {
        // Records the access before the value is read; if the key is flagged as exposed, a report
        // carrying the key, the last update time and the calling thread's name is sent.
        mExposedManager.markAccessed("impression_settings");
        if (ExposedSettingsManager.hasExposed("impression_settings") && iEnsure != null){
            Map<String, String> map = new HashMap<>();
            map.put("settings_key", "impression_settings");
            map.put("settings_time", String.valueOf(ExposedSettingsManager.getLastUpdateTime()));
            map.put("settings_thread_name", Thread.currentThread().getName());
            iEnsure.ensureNotReachHere("get settings key = impression_settings", map);
        }

        ImpressionConfig result;
        // A cache hit skips parsing and tracing. Between containsKey and get, updateSettings on
        // another thread can remove the entry, so a null from get falls back to a default instead
        // of being returned.
        if (mCachedSettings.containsKey("impression_settings")) {
            result = (ImpressionConfig) mCachedSettings.get("impression_settings");
            if (result == null) {
                result = DefaultInstanceFactory.withCreator(DefaultImpressionConfig.class, mInstanceCreator).create();
                if(iEnsure != null){
                    iEnsure.ensureNotReachHere("value == null impression_settings");
                }
            }
        } else {
            final long startTime = System.currentTimeMillis();
            // The JSON is parsed into ImpressionConfig through a TypeToken; any parse exception is
            // reported together with the raw string and replaced by a default.
            if (mStorage != null && mStorage.contains("impression_settings")) {
                final String json = mStorage.getString("impression_settings");
                try {
                    result = GSON.fromJson(json, new TypeToken<ImpressionConfig>() {
                    }.getType());
                } catch (Exception e) {
                    result = DefaultInstanceFactory.withCreator(DefaultImpressionConfig.class, mInstanceCreator).create();
                    if(iEnsure != null){
                        iEnsure.ensureNotReachHere(e,"gson from json error"+json);
                    }
                    e.printStackTrace();
                }
            } else {
                result = DefaultInstanceFactory.withCreator(DefaultImpressionConfig.class, mInstanceCreator).create();
            }
            // Only non-null results are cached. Gson returns null for an empty JSON string, so in
            // that case each call builds a fresh default and reports it again.
            if (result != null) {
                mCachedSettings.put("impression_settings", result);
            } else {
                result = DefaultInstanceFactory.withCreator(DefaultImpressionConfig.class, mInstanceCreator).create();
                if(iEnsure != null){
                    iEnsure.ensureNotReachHere("value == null key = impression_settings");
                }
            }
            // Timing is traced only on the uncached path, measured from the time taken before the
            // storage lookup.
            SettingsTracker.trace("impression_settings", 0, 1, startTime);
        }
        return result;
    }

    @Override
    public void updateSettings() {

    }

    @Override
    public void updateSettings(SettingsData data) {
        final SettingsVersionStore versionStore = SettingsVersionStore.getInstance(AppContextProvider.getContext());
        // With no data supplied, one of three cases may load it: a stored version different from
        // VERSION, a stored string matching the empty string, or one-sp being enabled while this
        // key is not yet marked migrated.
        if (null == data) {
            if (VERSION != versionStore.getInt("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings")) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("");
                try {
                    // With one-sp enabled, the version is recorded only if the load returned data,
                    // so a failed load is retried next time. Without one-sp it is recorded
                    // regardless, and if the check throws it is still recorded when data exists.
                    if (ExposedSettingsManager.isOneSpEnabled()) {
                        if (null != data) {
                            versionStore.putInt("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings", VERSION);
                        }
                    } else {
                        versionStore.putInt("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings", VERSION);
                    }
                } catch (final Throwable error) {
                    if (null != data) {
                        versionStore.putInt("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings", VERSION);
                    }
                    if(iEnsure != null){
                        iEnsure.ensureNotReachHere(error,"isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (versionStore.hasString("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings", "")) {
                data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("");
            } else {
                try {
                    if (null == data && ExposedSettingsManager.isOneSpEnabled()
                            && !versionStore.isMigrated("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings")) {
                        data = SettingsDataLoader.getInstance(AppContextProvider.getContext()).load("");
                        // Marking the key as migrated after the load keeps this branch from
                        // loading again on later calls.
                        versionStore.markMigrated("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings");
                    }
                } catch (final Throwable error) {
                    if(iEnsure != null){
                        iEnsure.ensureNotReachHere(error,"isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }
        // Storage is written only if the JSON has the key, and the cached object is removed so the
        // next getImpressionConfig parses the new string. apply and the data version are still
        // written whenever data exists, even without the key.
        if (null != data && null != mStorage) {
            final JSONObject jsonObject = data.getJsonObject();
            if (null != jsonObject && jsonObject.has("impression_settings")) {
                mStorage.putString("impression_settings", jsonObject.optString("impression_settings"));
                mCachedSettings.remove("impression_settings");
            }
            mStorage.apply();
            versionStore.putString("impression_settings_com.bytedance.article.common.impression.settings.ImpressionSettings", data.getVersion());
        }
    }
}
