/*
 * Forwards WebView client callbacks to every plugin held by WebViewClientPluginRegistry.instance,
 * in the order the registry iterates them; with no plugins both methods do nothing, and the URL
 * check returns false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.bytedance.sdk.bridge.js.plugin.WebViewClientPlugin;

/**
 * Dispatch webview client plugin entry to its registered plugins
 */
public final class WebViewClientDispatcher {
    public static final WebViewClientDispatcher instance = new WebViewClientDispatcher();

    public final void dispatchPageStarted(WebView webView, String s, Bitmap bitmap) {
        WebViewClientPluginRegistry plugin = WebViewClientPluginRegistry.instance;
        if (plugin.hasPlugins()) {
            Iterable<WebViewClientPlugin> list = plugin.getPlugins();
            for (WebViewClientPlugin value : list) {
                WebViewClientPlugin webViewClientPlugin = value;
                webViewClientPlugin.onPageStarted(webView, s, bitmap);
            }
        }
    }

    public final boolean dispatchShouldOverrideUrlLoading(WebView view, String url) {
        WebViewClientPluginRegistry plugin = WebViewClientPluginRegistry.instance;
        if (!plugin.hasPlugins()) return false;
        Iterable<WebViewClientPlugin> plugins = plugin.getPlugins();
        boolean result = false;
        for (WebViewClientPlugin value : plugins) {
            WebViewClientPlugin webViewClientPlugin = value;
            // Once a plugin returns true, the || short-circuits and later plugins are not asked;
            // e.g. if the first two answer false then true, a third plugin is skipped and the
            // result is true.
            if (result || webViewClientPlugin.shouldOverrideUrlLoading(view, url)) {
                result = true;
            }
        }
        return result;
    }
}
