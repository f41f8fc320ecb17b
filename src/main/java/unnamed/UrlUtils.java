/*
 * Static helpers: localized text lookup through LocalizationManager, and URL checks that return
 * false for blank input.
 */
package unnamed;

import android.content.Context;

public class UrlUtils {
    public static String getLocalizedText(Context context, String value) {
        return LocalizationManager.getInstance(context).getString(value);
    }

    public static boolean isHttpUrl(String url) {
        if (DeprecatedStringUtils.isBlankText(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public static boolean isWebUrl(String url) {
        return isHttpUrl(url);
    }

    /**
     * A micro-app link: its host is "microapp" or "microgame".
     */
    public static boolean isMicroAppUrl(String url) {
        if (DeprecatedStringUtils.isBlankText(url)) {
            return false;
        }
        // A string that Uri cannot read a host from gives a null host, which matches neither name,
        // so the result is false.
        String host = android.net.Uri.parse(url).getHost();
        return "microapp".equals(host) || "microgame".equals(host);
    }
}
