package com.bytedance.flutter.vessel.host.api.websocket;

import com.google.gson.JsonObject;

/**
 * 宿主WebSocket 服务
 */
public interface IHostWebSocketService {

    //连接
    int connect(JsonObject params);

    //断开连接
    void disconnect(int id);

    //发送消息
    boolean sendPayload(int id, JsonObject payload);

    //链接情况 提供一个测试接口给到业务方调用
    boolean isConnected(int mCode);
}
