/*
 * Forwards one JavaScript call into a handler held only weakly, so the bridge does not keep the
 * handler alive.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

public class JsBridgeHolder {
    public WeakReference<JsMethodHandler> target;

    public JsBridgeHolder(JsMethodHandler target) {
        this.target = new WeakReference<>(target);
    }

    public void setTarget(JsMethodHandler target) {
        this.target = new WeakReference<>(target);
    }

    /**
     * Once the handler has been collected, or after setTarget(null), the call is silently dropped.
     */
    @JavascriptInterface
    public void invokeMethod(String arg) {
        WeakReference<JsMethodHandler> ref = target;
        JsMethodHandler handler = ref != null ? ref.get() : null;
        if (handler != null) {
            handler.invokeMethod(arg);
        }
    }
}
