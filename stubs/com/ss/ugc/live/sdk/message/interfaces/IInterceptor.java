// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): sees each message before
// it is dispatched; true keeps it from the listeners.
package com.ss.ugc.live.sdk.message.interfaces;

import com.ss.ugc.live.sdk.message.data.IMessage;

public interface IInterceptor {
    boolean onMessage(IMessage message);
}
