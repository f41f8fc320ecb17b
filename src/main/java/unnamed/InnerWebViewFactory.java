package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.bytedance.bytewebview.InnerWebView;
import com.bytedance.bytewebview.precreate.IWebViewFactory;

/**
 * Makes the container's own InnerWebView, for the pool and on demand alike.
 */
public class InnerWebViewFactory implements IWebViewFactory {
    @Override
    public WebView create(Context context, boolean preCreate) {
        return InnerWebView.newInstance(context);
    }
}
