package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.news.common.settings.SettingsConfigProvider;
import com.bytedance.news.common.settings.SettingsUpdateListener;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.annotation.ISettings;
import com.bytedance.news.common.settings.internal.SharedPreferencesStorage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands out one instance per settings interface: its generated {@code $$Impl} class over the
 * storage that the interface's {@link SettingsStorageKey} names, first brought up to date from the
 * saved settings data. The first use also fetches the settings (through the app's
 * SettingsConfigProvider) when the last fetch is stale. New settings data is saved, passed to every
 * instance and to the listeners.
 */
public class SettingsManager {
    private static final String SP_FETCH = "__settings_fetch.sp";
    private static final String KEY_LAST_FETCH_TIME = "last_fetch_time";
    private static final String KEY_FETCH_VERSION = "fetch_version";

    private static final Map<Class<?>, Object> sSettings = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<ListenerEntry> sListeners = new CopyOnWriteArrayList<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final AtomicBoolean sFetchStarted = new AtomicBoolean();

    private static final class ListenerEntry {
        final SettingsUpdateListener listener;
        final boolean mainThread;

        ListenerEntry(SettingsUpdateListener listener, boolean mainThread) {
            this.listener = listener;
            this.mainThread = mainThread;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T obtain(Class<T> clazz) {
        fetchIfNeeded();
        Object settings = sSettings.get(clazz);
        if (settings == null) {
            synchronized (sSettings) {
                settings = sSettings.get(clazz);
                if (settings == null) {
                    settings = create(clazz);
                    sSettings.put(clazz, settings);
                }
            }
        }
        return (T) settings;
    }

    public static <T> T get(Class<T> clazz) {
        return obtain(clazz);
    }

    /**
     * The push settings' way in (SettingsFactory): the same instance as obtain gives.
     */
    public <T> T getSettings(Context context, Class<T> clazz) {
        return obtain(clazz);
    }

    private static Object create(Class<?> clazz) {
        Context context = AppContextProvider.getContext();
        SettingsStorageKey key = clazz.getAnnotation(SettingsStorageKey.class);
        String storageKey = key != null ? key.storageKey() : clazz.getName();
        Storage storage = new SharedPreferencesStorage(context, storageKey);
        try {
            Object settings = Class.forName(clazz.getName() + "$$Impl", true, clazz.getClassLoader())
                    .getConstructor(Storage.class)
                    .newInstance(storage);
            ((ISettings) settings).updateSettings(null);
            return settings;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no settings implementation for " + clazz.getName(), e);
        }
    }

    /**
     * Fetches once per process, in the background, when the settings were last fetched longer
     * than the configured cache time ago or for another app version.
     */
    private static void fetchIfNeeded() {
        if (!sFetchStarted.compareAndSet(false, true)) {
            return;
        }
        SettingsConfigProvider provider = ServiceLocator4.getService(SettingsConfigProvider.class);
        if (provider == null) {
            return;
        }
        final SettingsConfig config = provider.getConfig();
        if (config == null || config.getRequestService() == null) {
            return;
        }
        SettingsLazyConfig lazyConfig = provider.getLazyConfig();
        final String version = lazyConfig != null ? lazyConfig.getVersion() : "";
        final SharedPreferences preferences = AppContextProvider.getContext()
                .getSharedPreferences(SP_FETCH, Context.MODE_PRIVATE);
        if (version.equals(preferences.getString(KEY_FETCH_VERSION, null))
                && System.currentTimeMillis() - preferences.getLong(KEY_LAST_FETCH_TIME, 0L) < config.getCacheTime()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayloadInfo info = config.getRequestService().request();
                if (info != null && info.hasPayload && info.resource != null) {
                    preferences.edit()
                            .putLong(KEY_LAST_FETCH_TIME, System.currentTimeMillis())
                            .putString(KEY_FETCH_VERSION, version)
                            .apply();
                    updateSettings(info.resource);
                }
            }
        }, "settings-fetch").start();
    }

    /**
     * The listener hears of each new settings data, on the main thread when mainThread is set.
     */
    public static void registerListener(SettingsUpdateListener listener, boolean mainThread) {
        sListeners.add(new ListenerEntry(listener, mainThread));
    }

    /**
     * The saved settings data; its settings are null when none was saved yet.
     */
    public static SettingsData getLocalSettings(Context context) {
        SettingsData data = SettingsDataLoader.getInstance(context).load("");
        return data != null ? data : new SettingsData(null, null);
    }

    /**
     * Saves new settings data, then applies it to every settings instance and tells the listeners.
     */
    public static void updateSettings(final SettingsData data) {
        SettingsDataLoader.getInstance(AppContextProvider.getContext()).save(data, "");
        ExposedSettingsManager.setLastUpdateTime(System.currentTimeMillis());
        for (Object settings : sSettings.values()) {
            ((ISettings) settings).updateSettings(data);
        }
        for (final ListenerEntry entry : sListeners) {
            if (entry.mainThread && Looper.myLooper() != Looper.getMainLooper()) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        entry.listener.onSettingsUpdate(data);
                    }
                });
            } else {
                entry.listener.onSettingsUpdate(data);
            }
        }
    }
}
