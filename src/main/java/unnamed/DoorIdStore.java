/*
 * Stores and reads string values by key, using PrefsStore when ProcessUtils3 reports multi-process
 * mode and the SharedPrefsCache instance otherwise; the door id accessors are thin wrappers over
 * this pair.
 */
package unnamed;

import android.text.TextUtils;

public class DoorIdStore {

    private static final String KEY_DDL_ANY_DOOR_ID = "any_door_id";

    public static void setAnyDoorId(String doorId) {
        putValue(KEY_DDL_ANY_DOOR_ID, doorId);
    }

    public static String getAnyDoorId() {
        return getValue(KEY_DDL_ANY_DOOR_ID, null);
    }

    /**
     * An empty or null key is ignored, and any Throwable from either store is swallowed, so a
     * failed write makes no sound.
     */
    public static void putValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            if (ProcessUtils3.isMultiProcess() ) {
                PrefsStore.putString(key, value);
            } else {
                SharedPrefsCache.getInstance("", AdSdkManager.getContext())
                        .putString(key, value);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * An empty key returns "" rather than def, and a thrown error falls back to def.
     */
    public static String getValue(String key, String def) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            if (ProcessUtils3.isMultiProcess( )) {
                return PrefsStore.getString(null, key, def);
            }
            return SharedPrefsCache.getInstance("", AdSdkManager.getContext()).getStringWithDefault(key, def);
        } catch (Throwable ignored) {
        }
        return def;
    }

}
