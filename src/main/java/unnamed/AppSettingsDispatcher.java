/*
 * Routes a map of integer-keyed parameter lists to one of two shared static stores, chosen by
 * scope; both stores live for the whole process.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

public class AppSettingsDispatcher {
    public static AppSettingsStore appSettingsStore = new AppSettingsStore();
    public static AppSettingsStore localSettingsStore = new AppSettingsStore();

    @WorkerThread
    public static void dispatchAppSettings(Map<Integer, List<BaseParam>> map) {
        dispatchSettings(map, SettingsScope.APP_SETTINGS);
    }

    @WorkerThread
    public static void dispatchSettings(Map<Integer, List<BaseParam>> map, SettingsScope settingsScope) {
        // A null scope, or any scope other than these two, writes nothing.
        if (settingsScope == SettingsScope.APP_SETTINGS) {
            appSettingsStore.writeBlocks(map);
        } else if (settingsScope == SettingsScope.LOCAL_SETTINGS) {
            localSettingsStore.writeBlocks(map);
        }
    }
}
