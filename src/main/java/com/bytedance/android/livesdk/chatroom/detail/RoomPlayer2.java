package com.bytedance.android.livesdk.chatroom.detail;

import org.json.JSONObject;

/**
 * The room's player as its log sees it: it hears each V2 player log (ForwardingPlayerLog).
 */
public interface RoomPlayer2 {
    void onPlayerLog(JSONObject log);
}
