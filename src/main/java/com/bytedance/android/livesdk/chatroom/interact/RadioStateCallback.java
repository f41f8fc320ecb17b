package com.bytedance.android.livesdk.chatroom.interact;

/**
 * Given by an audio room's host to the in-room audio link widget; nothing in the tree calls a
 * member of it.
 */
public interface RadioStateCallback {
}
