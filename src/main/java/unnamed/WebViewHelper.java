/*
 * Static WebView utilities. They append the status-bar height to a page URL, tear down a WebView,
 * open an image picker for a file-chooser request, and blank a page while its activity finishes.
 * The methods share no state. openFileChooser hands the result to FileChooserResultCallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

public final class WebViewHelper {
    public static final WebViewHelper instance = new WebViewHelper();

    /**
     * For a hierarchical URL the result gains a status_bar_height query parameter in dp. Opaque
     * URIs such as a mailto: link come back unchanged.
     */
    public static String appendStatusBarHeight(String newUrl, Context context) {
        Intrinsics.checkNotNullParameter(newUrl, "url");
        try {
            Uri uri = Uri.parse(newUrl);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            if (!uri.isOpaque()) {
                // With no context the height is 0, so the parameter is still appended, carrying
                // the dp value of 0 px.
                int statusBarHeight = context != null ? ContextExtKt.getStatusBarHeight(context) : 0;
                String withHeight = uri.buildUpon().appendQueryParameter("status_bar_height", String.valueOf(DensityUtils.pxToDp(statusBarHeight))).build().toString();
                Intrinsics.checkNotNullExpressionValue(withHeight, "uri.buildUpon().appendQu\u2026     ).build().toString()");
                newUrl = withHeight;
            }
        } catch (Exception e) {
            // Any parse or build failure is logged and the input URL is returned as given.
            AppHolder.Companion.getInstance().safeLogException(e);
        }
        return newUrl;
    }

    public static void releaseWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // Clients are detached and the view is removed from its parent before destroy. Any
        // throwable from destroy is ignored.
        webView.setWebChromeClient(null);
        // A plain WebViewClient replaces the custom one rather than null.
        webView.setWebViewClient(new WebViewClient());
        ViewParent viewParent = webView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(webView);
        }
        try {
            webView.destroy();
        } catch (Throwable th) {
        }
    }

    public static boolean openFileChooser(FragmentActivity activity, ValueCallback<Uri[]> valueCallback) {
        // With no activity, the callback is still answered with an empty array so the request is
        // resolved, and false tells the caller no picker opened.
        if (activity == null) {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[0]);
            }
            return false;
        }
        StartActivityCompatKt.startActivityForResult(activity, PhotoIntentUtilsKt.getPickLocalMediaIntent(activity, null, new String[]{"image/*"}, false, false, 0, 0, 0, 0), null, new FileChooserResultCallback(valueCallback));
        return true;
    }

    public static void stopLoadingPage(Context context, WebView webView) {
        if (context != null && webView != null) {
            // Blanks the page only when the context is an activity that is finishing. Other
            // contexts are left alone, and a loadUrl failure is ignored.
            if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
                try {
                    webView.loadUrl("about:blank");
                } catch (Exception e) {
                }
            }
        }
    }
}
