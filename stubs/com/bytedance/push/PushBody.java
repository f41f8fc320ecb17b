// Stand-in for the push SDK's PushBody: one received push message, parsed from its JSON.
package com.bytedance.push;

import org.json.JSONObject;

public class PushBody {
    public final JSONObject msgData;
    public final long id;
    public final String title;
    public final String text;
    public final String openUrl;
    public final String imageUrl;

    public PushBody(JSONObject msgData) {
        this.msgData = msgData;
        this.id = msgData.optLong("id");
        this.title = msgData.optString("title");
        this.text = msgData.optString("text");
        this.openUrl = msgData.optString("open_url");
        this.imageUrl = msgData.optString("image_url");
    }
}
