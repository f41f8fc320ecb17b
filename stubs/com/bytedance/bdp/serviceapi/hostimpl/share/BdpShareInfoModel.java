// Stand-in for the mini-app SDK's (bdp) BdpShareInfoModel: what to share, read from the share info
// JSON.
package com.bytedance.bdp.serviceapi.hostimpl.share;

import org.json.JSONException;
import org.json.JSONObject;

public class BdpShareInfoModel {
    private final JSONObject info;

    private BdpShareInfoModel(JSONObject info) {
        this.info = info;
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
