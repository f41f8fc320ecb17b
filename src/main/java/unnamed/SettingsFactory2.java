/*
 * Supplies AppSettings to dependency injection by asking GsonModule to build them from the Gson
 * and SharedPreferences instances that the two providers return. get delegates to provideSettings,
 * and create is a static shortcut for the constructor.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory2 implements Factory<AppSettings> {
    private final GsonModule module;

    private final Provider<Gson> gsonProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SettingsFactory2(
            GsonModule module,
            Provider<Gson> gsonProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static Factory<AppSettings> create(
            GsonModule module,
            Provider<Gson> gsonProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {

        return new SettingsFactory2(module, gsonProvider, sharedPreferencesProvider);
    }

    @Override public AppSettings get() {
        return provideSettings();
    }

    public AppSettings provideSettings() {
        // Both providers are queried and the module is called again on every get, with nothing
        // cached here.
        AppSettings settings = module.provideAppSettings(gsonProvider.get(), sharedPreferencesProvider.get());
        // A null result from the module throws here rather than being injected.
        Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
