// Stand-in for the maker's live message SDK (com.ss.ugc.live.sdk.message): turns one raw message
// from the client into a message; null drops it.
package com.ss.ugc.live.sdk.message.interfaces;

import com.ss.ugc.live.sdk.message.data.IMessage;

public interface IMessageConverter {
    IMessage convert(Object rawMessage);
}
