package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * WebView settings helpers.
 */
public final class WebViewSettingsUtils {
    private WebViewSettingsUtils() {
    }

    /**
     * The system WebView's default user agent, or null without a context or when no WebView is
     * available.
     */
    public static String getUserAgent(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether pages loaded from file URLs may read other files and any origin.
     */
    public static void apply(WebSettings settings, boolean allowFileUrlAccess) {
        settings.setAllowFileAccessFromFileURLs(allowFileUrlAccess);
        settings.setAllowUniversalAccessFromFileURLs(allowFileUrlAccess);
    }
}
