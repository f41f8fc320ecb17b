package com.bytedance.android.live.liveinteract.api.chatroom.interact.data;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import unnamed.TextStickerInfo;

/**
 * The live anchors a room's anchor can invite to a PK: the rooms of anchors it follows, the
 * suggested others, and by room id whether each anchor takes invitations.
 */
public class PkInviteList {
    @SerializedName("session_id")
    public String sessionId;

    @SerializedName("friends")
    public List<Room> friendRooms;

    @SerializedName("suggested")
    public List<Room> suggestedRooms;

    @SerializedName("status")
    public HashMap<Long, TextStickerInfo> statusMap;
}
