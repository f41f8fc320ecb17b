// Stand-in for the mini-app SDK's (bdp) BdpShareInfoModel: what to share, read from the share info
// JSON (its title and url).
package com.bytedance.bdp.serviceapi.hostimpl.share;

import org.json.JSONException;
import org.json.JSONObject;

public class BdpShareInfoModel {
    private final JSONObject info;

    private BdpShareInfoModel(JSONObject info) {
        this.info = info;
    }

    public String getTitle() {
        return info.optString("title");
    }

    public String getUrl() {
        return info.optString("url");
    }

    /**
     * Null when the text is not a JSON object.
     */
    public static BdpShareInfoModel parse(String json) {
        try {
            return new BdpShareInfoModel(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
