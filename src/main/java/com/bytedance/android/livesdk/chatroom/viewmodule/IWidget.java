package com.bytedance.android.livesdk.chatroom.viewmodule;

/**
 * The view side of a room widget that its presenter talks to.
 */
public interface IWidget {
}
