/*
 * Exposes a bridge method for older JavaScript calls. A blocked method name is rejected with code
 * "-1". Any other message is repackaged as a JsBridgeRequest and dispatched on the newer bridge.
 * The blocked-name set and the bridge are given at construction and used on every call.
 */
package unnamed;

import com.bytedance.ies.web.jsbridge.IJavaMethod;

import java.util.Set;

import org.json.JSONObject;

public class LegacyBridgeMethod implements IJavaMethod {
    public Set<String> blockedNames;
    public JsBridge bridge;

    public LegacyBridgeMethod(JsBridge jsBridge, Set<String> names) {
        blockedNames = names;
        bridge = jsBridge;
    }

    @Override
    public void call(JsMessage jsMessage, JSONObject result) throws Exception {
        // Blocked names are answered at once and never reach the new bridge.
        if (blockedNames.contains(jsMessage.name)) {
            result.put("code", "-1");
            return;
        }
        jsMessage.responded = false;
        JsBridgeRequest.Builder builder = JsBridgeRequest.builder();
        builder.setName(jsMessage.name);
        builder.setId(jsMessage.id);
        // Params are passed as their JSON text and the source as a string, because the request
        // builder takes strings.
        builder.setParams(jsMessage.params.toString());
        builder.setType(jsMessage.type);
        builder.setSource(String.valueOf(jsMessage.source));
        builder.setNamespace(jsMessage.namespace);
        builder.setCallbackId(jsMessage.callbackId);
        bridge.dispatch(builder.build());
        JsBridgeLogger.logInfo("Legacy call forwarded to new bridge: " + jsMessage.toString());
    }
}
