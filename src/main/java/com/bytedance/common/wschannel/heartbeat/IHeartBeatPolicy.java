package com.bytedance.common.wschannel.heartbeat;

/**
 * How a web socket channel times its heartbeats.
 */
public interface IHeartBeatPolicy {
}
