package com.bytedance.common.wschannel.heartbeat.model;

/**
 * A heartbeat policy's timing values; provideDefaultMeta gives the values used when none are set.
 */
public interface IHeartBeatMeta<T> {
    T provideDefaultMeta();
}
