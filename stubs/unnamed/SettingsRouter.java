// Stand-in for the settings SDK's read router (the SDK is not served): here one settings store
// serves every key (SettingsManager's), so a registered key's reads are routed there.
package unnamed;

public class SettingsRouter {
    public static boolean shouldRoute(String key) {
        return SettingsRegistry.isRegistered(key);
    }
}
