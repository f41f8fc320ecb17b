package com.bytedance.android.message;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

import unnamed.BaseMessage;

/**
 * The rooms' message channels: one message manager a room, kept until the room is released.
 */
public interface IMessageService extends IService {
    IMessageManager messageManagerProvider(long roomId, boolean isAnchor, Context context);

    void release(long roomId);

    /**
     * A text message of the room about the room it is linked with (toRoomId), such as a PK's result; the caller
     * gives it the text (its common part).
     */
    BaseMessage getRoomMessage(long roomId, long toRoomId);
}
