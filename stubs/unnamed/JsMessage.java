// Stand-in for the JS bridge SDK's (com.bytedance.ies.web.jsbridge) call message: the method's
// name, the call's id, params, type, source, namespace and callback id, and whether it has been
// answered. BindPhoneJsMethod only receives it; LegacyBridgeMethod hands its fields on.
package unnamed;

import org.json.JSONObject;

public class JsMessage {
    public String name;
    public String id;
    public JSONObject params;
    public String type;
    public int source;
    public String namespace;
    public String callbackId;
    public boolean responded;
}
