/*
 * Exposes settings lookups as static methods. Each one passes every argument unchanged, in the
 * same order, to SettingsProvider or TypedSettings and returns the result; nothing is checked or
 * cached here.
 */
package unnamed;

public final class ConfigValues {
    public static final int getIntConstant() {
        return SettingsProvider.getIntConstant();
    }

    public static final int getIntOrDefault(String key, int i, int i2, int i3) {
        return TypedSettings.getInt(key, i, i2, i3);
    }

    public static final long getLongOrDefault(String key, long j, long j2, long j3) {
        return TypedSettings.getLong(key, j, j2, j3);
    }

    public static final String getStringOrDefault(String key) {
        return SettingsProvider.getString(key);
    }

    public static final boolean getBooleanOrDefault(String key, boolean z) {
        return TypedSettings.getBoolean(key, z);
    }

    /**
     * The fallback variants add an int and an Object after the numeric arguments and pass both
     * through as given.
     */
    public static int getIntWithFallback(String key, int i, int i2, int i3, int i4, Object obj) {
        return TypedSettings.getIntWithFallback(key, i, i2, i3, i4, obj);
    }

    public static long getLongWithFallback(String key, long j, long j2, long j3, int i, Object obj) {
        return TypedSettings.getLongWithFallback(key, j, j2, j3, i, obj);
    }
}
