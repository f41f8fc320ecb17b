// Stand-in for the global IAP SDK's context helper (the maker's, not rebuilt): the IAP server's host the
// SDK was set up with (nothing in the app sets it up: null).
package unnamed;

import android.content.Context;

public class ContextUtil {
    public static volatile String host;

    public static String getHost(Context context) {
        return host;
    }
}
