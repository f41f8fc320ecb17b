package com.bytedance.android.livesdk.chatroom.utils.panelqueue;

/**
 * Runs panel tasks one at a time, by priority; a task's panel reports its close with notifyClosed.
 */
public interface IPanelTaskQueueManager {
    void clear();

    void enqueue(IPanelTask task);

    void notifyClosed();
}
