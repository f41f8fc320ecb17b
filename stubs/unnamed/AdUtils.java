// Stands in for the ad SDK's ad helpers (the ad network is a host not rebuilt): the ad-type names
// its logs use by slot code (the one the code names: 5, the feed's "embeded_ad"), a material key's
// session id and process key (the key reads "<session id>_<process key>"), an ad id from a material
// id, and whether the SDK was set up.
package unnamed;

import android.content.Context;

public final class AdUtils {
    private static final String[] TYPES = {null, null, null, null, null, "embeded_ad"};

    public static String getAdType(int code) {
        return code >= 0 && code < TYPES.length ? TYPES[code] : null;
    }

    public static int getCode(String type) {
        for (int code = 0; code < TYPES.length; code++) {
            if (TYPES[code] != null && TYPES[code].equals(type)) {
                return code;
            }
        }
        return -1;
    }

    public static Integer toSessionId(String key) {
        if (key == null) {
            return 0;
        }
        int end = key.indexOf('_');
        try {
            return Integer.parseInt(end < 0 ? key : key.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String extractProcessKey(String key) {
        int end = key == null ? -1 : key.indexOf('_');
        return end < 0 ? null : key.substring(end + 1);
    }

    public static int getAdId(String materialId) {
        try {
            return Integer.parseInt(materialId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isConfigured(Context context) {
        return AdSdkManager.getContext() != null;
    }
}
