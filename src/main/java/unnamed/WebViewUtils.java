/*
 * Loads URLs into a WebView through a loader chosen once, when the class loads. On KitKat and
 * later, "javascript:" URLs go to evaluateJavascript, and if that throws, or for any other URL,
 * plain loadUrl is used. On older versions every URL uses loadUrl. A null WebView is ignored and
 * errors from loading are swallowed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

/**
 * WebView tool
 */
public class WebViewUtils {
    public static UrlLoader webViewLoader = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new JsEvaluatingLoader() : new UrlLoader();

    public static void loadUrl(WebView webview, String url) {
        webViewLoader.loadUrl(webview, url);
    }

    public static class UrlLoader {
        public void loadUrl(WebView webView, String url) {
            if (webView == null) {
                return;
            }
            try {
                webView.loadUrl(url);
            } catch (Throwable t) {
                // load failures are ignored
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static class JsEvaluatingLoader extends UrlLoader {
        @Override
        public void loadUrl(WebView webView, String url) {
            if (webView == null) {
                return;
            }
            boolean loaded = false;
            // A null URL, or any URL without the "javascript:" prefix, goes straight to the plain
            // loadUrl path.
            if (url != null && url.startsWith("javascript:")) {
                try {
                    // The null callback means the script's result is discarded.
                    webView.evaluateJavascript(url, null);
                    loaded = true;
                } catch (Throwable t) {
                    // fall back to loadUrl below
                }
            }
            if (!loaded) {
                super.loadUrl(webView, url);
            }
        }
    }
}
