/*
 * Handles a JS bridge call that opens the host's bind-phone dialog over the weakly held Activity
 * and writes a result code into the response JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.android.livesdkapi.host.OnBindPhoneListener;
import com.bytedance.ies.web.jsbridge.IJavaMethod;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class BindPhoneJsMethod implements IJavaMethod {

    public final WeakReference<Context> contextRef;

    public BindPhoneJsMethod(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public void call(JsMessage jsMessage, JSONObject jsonObject) throws Exception {
        // Code 1 means the dialog was requested, and it is written at once without waiting for the
        // bind outcome, whose listener ignores it. Code 0 means the context is gone or is not an
        // Activity.
        if (contextRef.get() instanceof Activity) {
            ServiceLocator2.getService(IHostApp.class).startBindPhoneDialogFragment((Activity) contextRef.get(), "", "", new OnBindPhoneListener() {
                @Override
                public void onBindPhone(boolean success) {

                }
            });
            jsonObject.put("code", 1);
        } else {
            jsonObject.put("code", 0);
        }
    }
}
