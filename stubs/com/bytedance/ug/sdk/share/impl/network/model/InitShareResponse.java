// Stand-in for the share SDK's InitShareResponse: the init answer's share-token pattern and its
// share panels (each with its panel id and channel lists), as the share server sends them.
package com.bytedance.ug.sdk.share.impl.network.model;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

public class InitShareResponse {
    @SerializedName("token_regex")
    private String tokenRegex;

    @SerializedName("panel_list")
    private JsonArray panelList;

    public String getTokenRegex() {
        return tokenRegex;
    }

    public JsonArray getPanelList() {
        return panelList;
    }
}
