// Stand-in for the settings SDK's access tracker (the SDK is not served): a read of a key is marked
// as the generated settings implementations mark it (ExposedSettingsManager).
package unnamed;

public class SettingsAccessTracker {
    public static void recordAccess(String key) {
        ExposedSettingsManager.getInstance(AppContextProvider.getContext()).markAccessed(key);
    }
}
