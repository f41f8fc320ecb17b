/*
 * Holds one shared storage factory plus two settings managers and routes getSettings by interface:
 * ISettings types go to settingsProvider, ILocalSettings types go to localSettingsProvider, and
 * anything else throws.
 */
package unnamed;

import android.content.Context;

import com.bytedance.push.settings.ILocalSettings;
import com.bytedance.push.settings.ISettings;
import com.bytedance.push.settings.StorageFactory;

public class SettingsFactory {

    public static final DefaultStorageFactory localStorageFactory = new DefaultStorageFactory();
    public static final LocalSettingsManager localSettingsProvider;
    public static final SettingsManager settingsProvider;

    static {
        // Textual order runs localStorageFactory's initializer before this block, so the local
        // manager receives a non-null factory.
        localSettingsProvider = new LocalSettingsManager(localStorageFactory);
        settingsProvider = new SettingsManager();
    }

    public static StorageFactory getStorageFactory() {
        return localStorageFactory;
    }

    public static <T> T getSettings(Context context, Class<T> tClass) {
        // ISettings is tested first, so a class that extends both interfaces goes to
        // settingsProvider.
        if (ISettings.class.isAssignableFrom(tClass)) {
            return settingsProvider.getSettings(context, tClass);
        } else if (ILocalSettings.class.isAssignableFrom(tClass)) {
            return (T) localSettingsProvider.getSettings(context, (Class<? extends ILocalSettings>) tClass);
        } else {
            throw new IllegalArgumentException("tClass must be child of ISettings or ILocalSettings");
        }
    }
}
