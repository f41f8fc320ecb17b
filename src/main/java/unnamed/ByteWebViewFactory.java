/*
 * Builds ByteWebView instances for the precreate factory interface. It times construction and
 * reports that time with a first-or-later flag, then marks stat info on the first instance and
 * records whether the instance was precreated. It finishes by setting layout params and allowing
 * file access. A counter shared through WebViewCounter decides which instance counts as first, so
 * only the earliest create call in the process gets that flag.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.bytewebview.precreate.IWebViewFactory;
import com.bytedance.common.webview.widget.ByteWebView;

import org.json.JSONObject;

public final class ByteWebViewFactory implements IWebViewFactory {

    @Override
    public WebView create(Context context, boolean preCreate) {
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height constants.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
        long initTime = SystemClock.uptimeMillis();
        final ByteWebView webView = new ByteWebView(context, null, 0);
        // getAndIncrement returns the old count, so only the call that sees zero is treated as the
        // first init.
        boolean isFirstInit = WebViewCounter.getCounter().getAndIncrement() == 0;
        JSONObject metric = new JSONObject();
        try {
            // The elapsed uptime is measured from just before the constructor; any failure while
            // building or sending the report is swallowed so creation continues.
            metric.put("webview_init_time", SystemClock.uptimeMillis() - initTime);
            // reports 0 for the first created WebView, 1 for later ones
            BwEventReporter.report("bw_webview_init", isFirstInit ? 0 : 1, metric, null);
        } catch (Exception exception) {
            // nothing to do
        }
        if (isFirstInit) {
            WebViewStatInfo statInfo = webView.getStatInfo();
            if (statInfo != null) {
                statInfo.setFirstInit(true);
            }
        }

        webView.setLayoutParams(layoutParams);
        // getStatInfo is null-checked again on its own, so the preCreate flag is recorded even
        // when the first-init branch was skipped.
        WebViewStatInfo statInfo = webView.getStatInfo();
        if (statInfo != null) {
            statInfo.setPreCreate(preCreate);
        }

        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        return webView;
    }
}
