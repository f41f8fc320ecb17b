/*
 * Answers a web page's check-login bridge request using the callback, popup and login_from query
 * parameters of the request URI. When popup is "1" it starts a login flow and gives a
 * LoginResultCallback the bridge, the JSON object and the callback name, so the reply is sent
 * later with the flow's result. Otherwise it reports the current login state at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import com.bytedance.buzzvideo.account.api.AccountApi;
import com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbCheckLoginHandler;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckLoginJsbHandler implements IJsbCheckLoginHandler {
    @Override // com.bytedance.buzzvideo.web.impl.jsbridge.legacy.handler.IJsbCheckLoginHandler
    public void handleCheckLogin(WebJsBridge bridge, Uri uri) {
        Intrinsics.checkNotNullParameter(bridge, "$this$handleCheckLogin");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String callback = UriParams.getQueryParam(uri, "callback");
        String popup = UriParams.getQueryParam(uri, "popup");
        String login_from = UriParams.getQueryParam(uri, "login_from");
        JSONObject data = new JSONObject();
        // Only the exact string "1" starts the login flow; a missing or other popup value falls
        // through to the immediate check.
        if (Intrinsics.areEqual(popup, "1")) {
            AccountApi jDLogin = ClaymoreServiceLoader.loadService(AccountApi.class);
            Context context = bridge.getContext();
            // With no context, a null activity is passed to the login call.
            jDLogin.loginForResult(context != null ? ContextExtKt.findActivity(context) : null, login_from, null, null, null, new LoginResultCallback(bridge, data, callback));
            // Nothing is dispatched on this path; the page is answered only when the login flow
            // invokes the callback.
            return;
        }
        // The immediate reply stores login as the number 1 or 0.
        int login = AppHolder.Companion.getInstance().isLogin() ? 1 : 0;
        try {
            data.put("login", login);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bridge.dispatchEvent(callback, data);
    }
}
