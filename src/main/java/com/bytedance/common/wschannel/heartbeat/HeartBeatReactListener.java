package com.bytedance.common.wschannel.heartbeat;

/**
 * Hears what a heartbeat policy decides for its channel.
 */
public interface HeartBeatReactListener {
}
