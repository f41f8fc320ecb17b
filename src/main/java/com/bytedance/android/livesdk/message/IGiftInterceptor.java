package com.bytedance.android.livesdk.message;

import com.ss.ugc.live.sdk.message.interfaces.IInterceptor;
import com.ss.ugc.live.sdk.message.interfaces.IMessageManager;

/**
 * Message interceptor for gift messages; it re-inserts held messages through the message manager.
 */
public interface IGiftInterceptor extends IInterceptor {
    void setMessageManager(IMessageManager manager);

    void release();
}
