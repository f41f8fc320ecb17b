// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): receives the messages
// of the types it was added for.
package com.ss.ugc.live.sdk.message.interfaces;

import com.ss.ugc.live.sdk.message.data.IMessage;

public interface OnMessageListener {
    void onMessage(IMessage message);
}
