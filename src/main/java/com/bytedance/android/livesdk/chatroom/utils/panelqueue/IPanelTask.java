/*
 * A panel step to run through call, carrying an integer priority.
 */
package com.bytedance.android.livesdk.chatroom.utils.panelqueue;

public interface IPanelTask {
    void call();

    int getPriority();
}
