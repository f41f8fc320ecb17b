/*
 * Hands out queued log events and is told when they are consumed.
 */
package com.ss.android.agilelogger;

import java.util.Queue;

import unnamed.EventHolder;

public interface ILogCacheCallback {
    Queue<EventHolder> getCachedLog();

    void notifyCacheLogConsumed();
}
