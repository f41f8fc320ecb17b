// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): the room's message
// manager, which hands each message to the listeners added for its int type.
package com.ss.ugc.live.sdk.message.interfaces;

import com.ss.ugc.live.sdk.message.data.Configuration;
import com.ss.ugc.live.sdk.message.data.IMessage;

public interface IMessageManager {
    void addMessageListener(int intType, OnMessageListener listener);

    void removeMessageListener(OnMessageListener listener);

    void removeMessageListener(int intType, OnMessageListener listener);

    void insertMessage(IMessage message);

    /**
     * Inserts a message; first puts it ahead of the messages waiting to be dispatched.
     */
    void insertMessage(IMessage message, boolean first);

    /**
     * Goes on with a new configuration: the old client stops, the new one starts.
     */
    void refresh(Configuration configuration);

    /**
     * Stops the client and drops the listeners and the messages waiting to be dispatched.
     */
    void release();
}
