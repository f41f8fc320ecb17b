package com.bytedance.android.live.base.model.feed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bytedance.android.live.base.model.Item;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a live feed: its type, and for a room (types 1 and 2) the room under "data"; its
 * JSON as it came (FeedItemTypeAdapter keeps it), whose fields getElement reads.
 */
public class FeedItem {
    @SerializedName("type")
    public int type;
    @SerializedName("data")
    public Room room;
    @SerializedName("log_pb")
    public String logPb;
    @SerializedName("rid")
    public String resId;

    public transient Item item;
    public transient JsonObject json;

    public void init() {
        if ((type == 1 || type == 2) && room != null) {
            item = room;
        }
    }

    public Room getRoom() {
        return room;
    }

    public JsonElement getElement(String name) {
        return json != null ? json.get(name) : null;
    }
}
