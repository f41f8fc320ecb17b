/*
 * Shows the uri's msg query parameter as a toast through the bridge's context, and does nothing
 * when the parameter or the context is null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbTipHandler;

public final class ToastJsbTipHandler implements IJsbTipHandler {
    @Override
    public void handleTip(WebJsBridge bridge, Uri uri)
    {
        String msg = uri.getQueryParameter("msg");
        if (msg != null) {
            Context context = bridge.getContext();
            if (context != null) {
                ContextExtKt.postToast(context, msg);
            }
        }
    }
}
