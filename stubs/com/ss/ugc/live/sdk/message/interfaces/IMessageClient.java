// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): the channel a message
// manager pulls its room's messages from; it hands each batch of raw messages to the listener.
package com.ss.ugc.live.sdk.message.interfaces;

import java.util.List;

public interface IMessageClient {
    void start(Listener listener);

    void stop();

    interface Listener {
        void onMessages(List<?> rawMessages);
    }
}
