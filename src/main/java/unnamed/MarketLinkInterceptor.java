package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.bytedance.android.livesdk.browser.scheme.IWebViewOverrideUrlInterceptor;

public class MarketLinkInterceptor implements IWebViewOverrideUrlInterceptor {
    @Override
    public boolean intercept(WebView view, String url) {
        // Returning false leaves the URL to normal WebView handling.
        if (TextUtils.isEmpty(url)) {
            return false;
        } else if (!url.startsWith("market://details?id=") && !url.startsWith("https://play.google.com")) {
            return false;
        } else {
            return MarketUrlHandler.handleUrl(url);
        }
    }
}
