package com.bytedance.android.livesdk.chatroom.interact;

/**
 * Implemented by the broadcaster's capture widget, which makes the link-mic RTC client for a
 * video room (its create stays out with that client).
 */
public interface LiveVideoClientFactory {
}
