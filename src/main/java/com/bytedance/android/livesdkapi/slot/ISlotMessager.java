/*
 * Receives live messages routed to a slot through a single callback.
 */
package com.bytedance.android.livesdkapi.slot;

import com.ss.ugc.live.sdk.message.data.IMessage;

/**
 * 插槽接受消息接口
 */
public interface ISlotMessager {

    void handleMessage(IMessage message);
}
