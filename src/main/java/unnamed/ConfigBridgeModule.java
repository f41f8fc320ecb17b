package unnamed;

import com.bytedance.sdk.bridge.annotation.BridgeContext;
import com.bytedance.sdk.bridge.annotation.BridgeMethod;
import com.bytedance.sdk.bridge.annotation.BridgeParam;
import com.bytedance.sdk.bridge.model.BridgeResult;
import com.bytedance.sdk.bridge.model.IBridgeContext;

import org.json.JSONObject;

/**
 * The auth JS bridge's config calls ("config", "app.config"), which its bridge index registers: a
 * page gives its bridge config before its other calls. No page's config is checked here, so each
 * call is answered a success.
 */
public class ConfigBridgeModule {
    @BridgeMethod(value = "config", privilege = "public", sync = "ASYNC")
    public void config(@BridgeContext IBridgeContext context, @BridgeParam("__all_params__") JSONObject params) {
        context.callback(BridgeResult.createSuccessResult(new JSONObject(), "success"));
    }

    @BridgeMethod(value = "app.config", privilege = "public", sync = "ASYNC")
    public void appConfig(@BridgeContext IBridgeContext context, @BridgeParam("__all_params__") JSONObject params) {
        context.callback(BridgeResult.createSuccessResult(new JSONObject(), "success"));
    }
}
