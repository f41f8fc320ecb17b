package com.bytedance.common.wschannel.app;

import com.bytedance.common.wschannel.model.WsChannelMsg;

import org.json.JSONObject;

import unnamed.tr4;

/**
 * Told of a web socket channel's connection events and of each message it receives.
 */
public interface OnMessageReceiveListener {
    void onReceiveConnectEvent(tr4 event, JSONObject extra);

    void onReceiveMsg(WsChannelMsg msg);
}
