package com.bytedance.android.message;

import android.content.Context;

import com.bytedance.android.live.base.IService;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

/**
 * The rooms' message channels: one message manager a room, kept until the room is released.
 */
public interface IMessageService extends IService {
    IMessageManager messageManagerProvider(long roomId, boolean isAnchor, Context context);

    void release(long roomId);
}
