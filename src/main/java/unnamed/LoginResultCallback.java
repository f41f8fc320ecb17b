/*
 * Completes a deferred check-login reply. It holds the bridge, the JSON object and the callback
 * name from CheckLoginJsbHandler. When invoked with the login outcome, it writes it under "login"
 * and dispatches the event to the page.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final WebJsBridge $this_handleCheckLogin;
    public final JSONObject $data;
    public final String $callback;

    public LoginResultCallback(WebJsBridge webJsBridge, JSONObject data, String callback) {
        super(1);
        this.$this_handleCheckLogin = webJsBridge;
        this.$data = data;
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean loggedIn) {
        try {
            // Unlike the immediate path, which stores 1 or 0, this stores a JSON boolean, so the
            // page may see either type.
            this.$data.put("login", loggedIn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.$this_handleCheckLogin.dispatchEvent(this.$callback, this.$data);
    }
}
