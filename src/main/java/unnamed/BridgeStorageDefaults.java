/*
 * Returns null from readDefault for any storage, key or default value passed in.
 */
package unnamed;

import com.bytedance.ies.web.jsbridge2.IBridgePermissionConfigurator;

public final class BridgeStorageDefaults {
    public static String readDefault(IBridgePermissionConfigurator.LocalStorage storage, String key, String defaultValue) {
        return null;
    }
}
