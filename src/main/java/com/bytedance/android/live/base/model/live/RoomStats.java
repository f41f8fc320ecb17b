/*
 * Holds a room's counters under the live API's JSON names, filled by Gson. idStr carries the room
 * id as text beside the numeric id.
 */
package com.bytedance.android.live.base.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * The counters of a room: viewers, gift senders, follows and entries.
 */
public class RoomStats {
    @SerializedName("id")
    public long id;
    @SerializedName("id_str")
    public String idStr;
    @SerializedName("ticket")
    public long ticket;
    @SerializedName("total_user")
    public int totalUser;
    @SerializedName("gift_uv_count")
    public int giftUVCount;
    @SerializedName("follow_count")
    public int followCount;
    @SerializedName("watermelon")
    public int watermelon;
    @SerializedName("enter_count")
    public int enterCount;
    @SerializedName("replay_viewers")
    public int replayViewers;
}
