/*
 * Creates a ByteWebView with nested scrolling enabled and, when the view has stat info, records on
 * it whether the view was made ahead of use.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.bytewebview.precreate.IWebViewFactory;
import com.bytedance.common.webview.widget.ByteWebView;

/**
 * Makes the WebViews that sit inside a nested-scrolling parent: nested scrolling is on.
 */
public final class NestedScrollWebViewFactory implements IWebViewFactory {

    @Override
    public WebView create(Context context, boolean preCreate) {
        ByteWebView webView = new ByteWebView(context, null, 0);
        webView.setNestedScrollingEnabled(true);
        WebViewStatInfo statInfo = webView.getStatInfo();
        // Without stat info, the view is still returned, just unrecorded.
        if (statInfo != null) {
            statInfo.setPreCreate(preCreate);
        }
        return webView;
    }
}
