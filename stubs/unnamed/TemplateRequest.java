// Stands in for the ad SDK's dynamic-template request (the ad network is a host not rebuilt): its
// render type (1 parses where asked) and the ad's template JSON.
package unnamed;

import org.json.JSONObject;

public class TemplateRequest {
    public final int renderType;
    public final JSONObject jsonObject;

    public TemplateRequest(int renderType, JSONObject jsonObject) {
        this.renderType = renderType;
        this.jsonObject = jsonObject;
    }

    public int getRenderType() {
        return renderType;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
