package com.bytedance.android.livesdk.chatroom.view;

import unnamed.PauseControlMessage;

/**
 * A view of the room that reacts to the room's control messages (the anchor pausing or resuming
 * the stream, the room being ended or banned).
 */
public interface IControlMessageView {
    void onControlMessage(PauseControlMessage message);
}
