// Stand-in for the settings SDK's direct value fetch (the SDK is not served): the settings are
// served only through SettingsManager's store, so a direct fetch finds no value.
package unnamed;

public class SettingsFetcher {
    public static Object fetch(String key) {
        return null;
    }
}
