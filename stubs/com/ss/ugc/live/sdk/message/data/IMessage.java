// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): a room message as the
// message manager routes it, by its int type.
package com.ss.ugc.live.sdk.message.data;

public interface IMessage {
    int getIntType();

    long getMessageId();
}
