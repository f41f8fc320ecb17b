// Stand-in for the WebSocket channel SDK's heartbeat settings type: gives the default ping
// interval and timeout.
package com.bytedance.common.wschannel.heartbeat.model;

public interface IHeartBeatMeta<T> {
    T provideDefaultMeta();
}
