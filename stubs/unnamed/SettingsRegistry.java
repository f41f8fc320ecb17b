// Stand-in for the settings SDK's registry of settings keys (the SDK is not served): keeps the
// settings interface that each key was registered for.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SettingsRegistry {
    private static final Map<String, Class<?>> REGISTERED = new ConcurrentHashMap<>();

    public static void register(String key, Class<?> settingsClass) {
        REGISTERED.put(key, settingsClass);
    }

    static boolean isRegistered(String key) {
        return REGISTERED.containsKey(key);
    }
}
