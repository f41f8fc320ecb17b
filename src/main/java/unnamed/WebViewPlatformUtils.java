package unnamed;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView settings that exist from Android 5.0 (API 21): the mixed-content mode (2 is
 * WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) and a view's third-party cookies.
 */
public final class WebViewPlatformUtils {
    public static void applyMode(WebSettings settings, int mixedContentMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(mixedContentMode);
        }
    }

    public static void applyToView(WebView webView, boolean acceptThirdPartyCookies) {
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, acceptThirdPartyCookies);
        }
    }
}
