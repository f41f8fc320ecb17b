/*
 * Extends OkHttp's WebSocket with a method that sends a ping carrying a ByteString payload.
 */
package com.bytedance.common.wschannel.channel.impl.ok.ws;

import okhttp3.WebSocket;

import okio.ByteString;

public abstract interface CustomHeartBeatWebSocket extends WebSocket {
    public abstract void sendPing(ByteString payload);
}
