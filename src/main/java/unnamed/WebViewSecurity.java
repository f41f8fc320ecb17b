/*
 * Removes three named JavaScript interfaces from a WebView, does nothing for a null view, and logs
 * any error the removal raises instead of throwing it.
 */
package unnamed;

import android.webkit.WebView;

public class WebViewSecurity {
    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView != null) {
            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            } catch (Throwable e) {
                AppLog2.infoDefault(e.toString());
            }
        }
    }
}
