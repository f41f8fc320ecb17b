/*
 * Static helpers that wrap a string in the live SDK's blank-page or URL web view parameters,
 * passing null as the second argument.
 */
package unnamed;

import com.bytedance.android.livesdk.browser.factory.IWebViewManager;

public final class BrowserParamsFactory {
    public static IWebViewManager.BlankParams createBlankParams(String extra_data) {
        return new IWebViewManager.BlankParams(extra_data, null);
    }

    public static IWebViewManager.UrlParams createUrlParams(String url) {
        return new IWebViewManager.UrlParams(url, null);
    }
}
