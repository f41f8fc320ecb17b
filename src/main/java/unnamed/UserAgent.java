/*
 * Builds once, at class load, an SDK user-agent string from the device's manufacturer, model and
 * API level; manufacturer M, model X and level 30 give SCSDK/(M;X;Android;30).
 */
package unnamed;

import android.os.Build;

public final class UserAgent {
    public static final String USER_AGENT = String.format("SCSDK/(%s;%s;Android;%s)", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT));
}
